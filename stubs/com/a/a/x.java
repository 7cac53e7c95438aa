// Stand-in for the image loader's request, as t.a(String) hands it out: hands on to Picasso's
// RequestCreator.
package com.a.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public class x {
    private final RequestCreator request;

    x(RequestCreator request) {
        this.request = request;
    }

    public x a(Drawable placeholder) {
        request.placeholder(placeholder);
        return this;
    }

    /** Scales the image to the view. */
    public x a() {
        request.fit();
        return this;
    }

    public void a(ImageView target) {
        request.into(target);
    }
}
