package app.base.ext.quick;

import com.telvitix.ext.quickext.R;

/**
 * The ids that ReferenceAdapter looks up in a row, as R gives them.
 */
public final class IdRes {
    public static final int imgApp = R.id.imgApp;
    public static final int appName = R.id.appName;
    public static final int appDesc = R.id.appDesc;
    public static final int paddingbottom = R.id.paddingbottom;

    private IdRes() {
    }
}
