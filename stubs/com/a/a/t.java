// Stand-in for the image loader's shortened name t: hands on to Picasso.
package com.a.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class t {
    private final Picasso picasso;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    public static t a(Context context) {
        return new t(Picasso.with(context));
    }

    public x a(String path) {
        return new x(picasso.load(path));
    }
}
