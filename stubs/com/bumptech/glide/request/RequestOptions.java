// Stand-in for Glide's RequestOptions: holds only the transformation to apply to a loaded bitmap.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class RequestOptions {
    public CenterCrop transformation;

    public RequestOptions transform(CenterCrop transformation) {
        this.transformation = transformation;
        return this;
    }
}
