/*
 * On click, reports the tap to the main activity, then opens a StatusDialog for the captured
 * status on that activity, passing true as its flag.
 */
package sellevel.telvitix.statuscaunoihay;

import android.view.View;

import com.telvitix.app.controls.StatusDialog;
import com.telvitix.app.models.Status;

final class ItemDetailClickListener implements View.OnClickListener {
   final Status status;

   @Override public final void onClick(View view) {
      MainActivity.companion.getInstance().onUserAction();
      new StatusDialog(MainActivity.companion.getInstance(), status, true).show();
   }

   ItemDetailClickListener(Status status2) {
      status = status2;
   }
}
