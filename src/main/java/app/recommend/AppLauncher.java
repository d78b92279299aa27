package app.recommend;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a recommended app: the app itself when it is installed, else its store page.
 */
public final class AppLauncher {
    public static final AppLauncher instance = new AppLauncher();

    private AppLauncher() {
    }

    /**
     * newTask starts it in a task of its own, which a context that is no activity needs.
     */
    public final void launch(Context context, String packageName, boolean newTask) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app: the store's web page.
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(web.addFlags(intent.getFlags()));
        }
    }
}
