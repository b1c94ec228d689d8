/*
 * A Glide transformation that center-crops a bitmap to the target size, scales it to half size and
 * returns a blurred copy made with RenderScript's intrinsic blur.
 */
package ad.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class BlurTransformation extends CenterCrop {
    public final Context context;

    public BlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int width, int height) {
        // For a 400x300 target, the crop is 400x300 and the returned blurred bitmap is 200x150,
        // because the width and height are halved and truncated to int.
        Bitmap cropped = super.transform(bitmapPool, bitmap, width, height);
        // Blur a half-size copy to keep the RenderScript pass cheap
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, (int) (width * 0.5d), (int) (height * 0.5d), false);
        // createBitmap copies scaled, giving a separate output buffer of the same size and config
        // for the blur to write into.
        Bitmap blurred = Bitmap.createBitmap(scaled);
        RenderScript renderScript = RenderScript.create(this.context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation input = Allocation.createFromBitmap(renderScript, scaled);
        Allocation output = Allocation.createFromBitmap(renderScript, blurred);
        // 25 is the largest radius ScriptIntrinsicBlur accepts; larger values throw.
        blur.setRadius(25.0f);
        blur.setInput(input);
        blur.forEach(output);
        output.copyTo(blurred);
        // A new RenderScript context is created on every transform, so the allocations, script and
        // context are all released before returning.
        input.destroy();
        output.destroy();
        blur.destroy();
        renderScript.destroy();
        return blurred;
    }
}
