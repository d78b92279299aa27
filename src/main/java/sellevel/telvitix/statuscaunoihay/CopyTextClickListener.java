/*
 * Click handler for a status card that copies the text in the card's edit field to the clipboard.
 * It first reports the tap to the main activity's onUserAction hook, then hands AppUtils the
 * context of the holder's item view.
 */
package sellevel.telvitix.statuscaunoihay;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.content.AppUtils;

import kotlin.jvm.internal.Intrinsics;

final class CopyTextClickListener implements View.OnClickListener {
   final StatusCardAdapter.ViewHolder holder;

   @Override public final void onClick(View view) {
      MainActivity.companion.getInstance().onUserAction();
      AppUtils appUtils = AppUtils.INSTANCE;
      Context context = holder.getItem().getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "holder.item.context");
      EditText statusEditText = holder.getStatusEditText();
      // When the holder has no edit field, String.valueOf turns the null into the four-letter text
      // "null", and that text is what gets copied.
      appUtils.copyToClipboard(context, String.valueOf(statusEditText != null ? statusEditText.getText() : null));
   }

   CopyTextClickListener(StatusCardAdapter.ViewHolder viewHolder) {
      holder = viewHolder;
   }
}
