package app.base.ext.quick;

import com.telvitix.ext.quickext.R;

/**
 * The size of a row's app image, as R gives it.
 */
public final class ResDimens {
    public static final int lib_vertical_app_list_item_size = R.dimen.lib_vertical_app_list_item_size;

    private ResDimens() {
    }
}
