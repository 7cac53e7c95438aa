package com.mancj.materialsearchbar;

/**
 * The search bar's resource table under its shortened names, taken from the R that aapt makes for
 * this package.
 */
public final class b {

    public static final class e {
        public static final int text = R.id.text;
        public static final int iv_delete = R.id.iv_delete;
    }

    public static final class f {
        public static final int item_last_request = R.layout.item_last_request;
    }
}
