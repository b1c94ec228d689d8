/*
 * Robolectric tests for the ad core helpers. The enum lookups map a code, name or value to a
 * constant, or to a fallback the caller chooses. ImageShower loads images into an ImageView, and
 * BaseAd does the same only while its activity is alive. BlurTransformation shrinks and blurs a
 * bitmap. The image assertions read the drawable straight after each call, so they rely on the
 * load finishing before showImage returns.
 */
package ad.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.RenderScript;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.obvavo.ads.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowRenderScript;

import app.sdk.core.util.Params;

@RunWith(RobolectricTestRunner.class)
public class LookupsAndImagesTest {

    @Test
    public void lookupsGiveTheConstantOrTheFallback() {
        // Code 201 maps to NATIVE_AD. An unknown code such as 0 returns whatever fallback is
        // passed, here FAILED_AD.
        assertSame(AdType.NATIVE_AD, AdType.fromCode(201, null));
        assertSame(AdType.FAILED_AD, AdType.fromCode(0, AdType.FAILED_AD));
        // Name matching is case-sensitive: "reward" finds REWARD_VIDEO_AD, but "Reward" gives the
        // null fallback. A null name gives the fallback instead of throwing.
        assertSame(AdType.REWARD_VIDEO_AD, AdType.fromName("reward", null));
        assertNull(AdType.fromName("Reward", null));
        assertSame(AdType.SPLASH_AD, AdType.fromName(null, AdType.SPLASH_AD));
        // AdStyle.fromValue keeps the same rule: 3 gives V3, and the unlisted 9 gives the fallback
        // V2.
        assertSame(AdStyle.V3, AdStyle.fromValue(3, null));
        assertSame(AdStyle.V2, AdStyle.fromValue(9, AdStyle.V2));
    }

    @Test
    public void showImageReloadsOrRestartsAGif() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // A null target, or one that is not an ImageView, must be ignored; the test fails if
        // either call throws.
        ImageShower.showImage(R.mipmap.ic_launcher, null);
        ImageShower.showImage(R.mipmap.ic_launcher, "not a view");
        // A GifDrawable is already shown and the flag is false, so showImage must keep that
        // drawable and have it running instead of loading the resource.
        GifDrawable gif = new GifDrawable(Color.RED);
        view.setImageDrawable(gif);
        ImageShower.showImage(R.mipmap.ic_launcher, view, false, null);
        assertSame(gif, view.getDrawable());
        assertTrue(gif.isRunning());

        // The two-argument overload must replace the GIF with a newly loaded drawable.
        ImageShower.showImage(R.mipmap.ic_launcher, view);
        assertNotSame(gif, view.getDrawable());
        assertNotNull(view.getDrawable());

        // Laying the view out at 20 by 10 gives it a size, so CenterCrop scales the 60 by 60
        // bitmap to exactly 20 by 10.
        view.layout(0, 0, 20, 10);
        ImageShower.showImage(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888), view, true,
                new RequestOptions().transform(new CenterCrop()));
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(20, shown.getWidth());
        assertEquals(10, shown.getHeight());
    }

    @Test
    public void baseAdShowsImagesUntilTheActivityIsDestroyed() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        BaseAd<Ad, Ad.AdConfig, Object, Object> base = new BaseAd<>(controller.get(), new Params(), null, null);
        ImageView view = new ImageView(controller.get());
        base.showImage(R.mipmap.ic_launcher, null);
        base.showImage(R.mipmap.ic_launcher, view);
        assertNotNull(view.getDrawable());

        ImageView late = new ImageView(controller.get());
        // After destroy, showImage must leave the new view empty.
        controller.pause().stop().destroy();
        base.showImage(R.mipmap.ic_launcher, late);
        assertNull(late.getDrawable());
    }

    /**
     * Delegates creation to Robolectric's ShadowRenderScript and keeps the created script's shadow
     * in a static field. A test can then check whether BlurTransformation destroyed it. The field
     * is never reset, so it holds the last script created in the JVM.
     */
    @Implements(RenderScript.class)
    public static class ShadowLastRenderScript extends ShadowRenderScript {
        static ShadowRenderScript last;

        @Implementation
        protected static RenderScript internalCreate(Context context, int sdk, RenderScript.ContextType type, int flags) {
            RenderScript renderScript = ShadowRenderScript.internalCreate(context, sdk, type, flags);
            last = Shadow.extract(renderScript);
            return renderScript;
        }
    }

    @Test
    @Config(shadows = ShadowLastRenderScript.class)
    public void blurGivesAHalfSizeBitmapAndReleasesItsRenderScript() {
        // The source is 400 by 300 and the requested size is 301 by 200, yet the result is 150 by
        // 100. That is half the source on each side, so the output size follows the source, not
        // the request.
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        Bitmap blurred = new BlurTransformation(RuntimeEnvironment.getApplication()).transform(null, source, 301, 200);
        assertEquals(150, blurred.getWidth());
        assertEquals(100, blurred.getHeight());
        // The RenderScript made for the blur must already be destroyed when transform returns.
        assertTrue(ShadowLastRenderScript.last.isDestroyed());
    }
}
