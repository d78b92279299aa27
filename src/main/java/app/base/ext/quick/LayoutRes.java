package app.base.ext.quick;

import com.telvitix.ext.quickext.R;

/**
 * The layout of ReferenceAdapter's row, as R gives it.
 */
public final class LayoutRes {
    public static final int lib_vertical_app_reference_item_layout = R.layout.lib_vertical_app_reference_item_layout;

    private LayoutRes() {
    }
}
