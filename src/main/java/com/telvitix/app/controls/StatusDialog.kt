/*
 * Shows one status in a dialog with copy, edit, favourite and share buttons, and reflects its
 * favourite state on the favourite button. onCreate binds the views and fills in the text in the
 * form its list uses. It then installs click handlers that each first ask MainActivity for an
 * interstitial ad. The edit button toggles between a read-only text view and an editable copy;
 * leaving edit mode with changed text stores it as a new favourite and replaces the status held
 * here. onDone posts the same delayed keyboard request that the edit button makes when no
 * interstitial is shown.
 */
package com.telvitix.app.controls

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.callback.Callback
import app.content.AppUtils
import app.content.FavoriteStore
import com.telvitix.app.models.Status
import sellevel.telvitix.statuscaunoihay.ListType
import sellevel.telvitix.statuscaunoihay.MainActivity
import sellevel.telvitix.statuscaunoihay.R

/**
 * status is a var because a changed edit swaps in the status returned by the favourite store.
 */
class StatusDialog(val activity: Activity, var status: Status, private val startInEditMode: Boolean) : Dialog(activity), Callback {

    private lateinit var textStatus: TextView
    private lateinit var editTextStatus: EditText
    private lateinit var btnCopy: Button
    private lateinit var btnEdit: ImageButton
    private lateinit var btnFav: Button
    private lateinit var btnShare: Button
    private lateinit var paddingBottom: LinearLayout

    override fun onDone() {
        Handler().postDelayed({ AppUtils.showKeyboard(context, editTextStatus) }, 200)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.status_dialog_layout)
        // The dialog is registered only when the host is a MainActivity.
        if (activity is MainActivity) {
            activity.registerDialog(this)
        }
        textStatus = findViewById(R.id.textViewCauNoi)
        editTextStatus = findViewById(R.id.editTextStatus)
        btnCopy = findViewById(R.id.buttonCopy)
        btnEdit = findViewById(R.id.buttonEdit)
        btnFav = findViewById(R.id.buttonFav)
        btnShare = findViewById(R.id.buttonShare)
        paddingBottom = findViewById(R.id.paddingbottom)
        paddingBottom.visibility = View.GONE
        textStatus.typeface = MainActivity.customFont
        // The main list is shown as plain text; the other lists hold HTML, which is turned into
        // styled text here.
        textStatus.text = if (status.viewPagerTypeCompatibility() == ListType.Main) status.text else AppUtils.toSpanned(status.text)
        editTextStatus.typeface = MainActivity.customFont
        // The edit field starts with the displayed, already converted text, so edits begin from
        // what the user sees.
        editTextStatus.setText(textStatus.text, TextView.BufferType.EDITABLE)
        // The label and icon follow status.favourite; each handler that changes the flag sets the
        // same pair again.
        if (status.favourite) {
            btnFav.text = activity.resources.getString(R.string.btn_favourite_remove)
            btnFav.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_fav), null, null, null)
        } else {
            btnFav.text = activity.resources.getString(R.string.btn_favourite)
            btnFav.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_favorite_black_24dp), null, null, null)
        }

        btnCopy.setOnClickListener {
            MainActivity.instance.showInterstitialIfReady()
            AppUtils.copyToClipboard(activity, textStatus.text.toString())
        }
        btnEdit.setOnClickListener {
            // Captures the edit field's visibility before the toggle; the last two lines of this
            // handler swap it with the text view's.
            val visible = editTextStatus.visibility
            if (visible == View.GONE) {
                btnEdit.setImageResource(R.drawable.ic_done_black_24dp)
                btnCopy.visibility = View.GONE
                btnFav.visibility = View.GONE
                btnShare.visibility = View.GONE
                // The keyboard is requested after 200 ms only when no interstitial was shown.
                if (!MainActivity.instance.showInterstitialIfReady())
                    Handler().postDelayed({ AppUtils.showKeyboard(context, editTextStatus) }, 200)
            } else {
                btnEdit.setImageResource(R.drawable.ic_edit_black_24dp)
                btnCopy.visibility = View.VISIBLE
                btnFav.visibility = View.VISIBLE
                btnShare.visibility = View.VISIBLE
                // Copies the edited Editable into the text view before the comparison below reads
                // it back.
                textStatus.text = editTextStatus.text
                // Compared in the form the list stores, plain for the main list and HTML for the
                // others, so an unchanged edit adds nothing.
                val statusString = if (status.viewPagerTypeCompatibility() == ListType.Main) textStatus.text.toString() else AppUtils.toHtml(textStatus.text)

                // An edited text is stored as a new favourite
                if (statusString != status.text) {
                    // The returned status replaces this one, so later favourite and share clicks
                    // act on the new entry.
                    status = FavoriteStore.instance.addNewFavorite(status.viewPagerTypeCompatibility(), status.statusType, statusString)
                    Toast.makeText(context, R.string.edit_text_add_to_favourite, Toast.LENGTH_SHORT).show()
                    btnFav.text = activity.resources.getString(R.string.btn_favourite_remove)
                    btnFav.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_fav), null, null, null)
                }
                AppUtils.hideKeyboard(context, editTextStatus)
            }
            // Swaps the two fields' visibility, so whichever was hidden becomes shown.
            editTextStatus.visibility = textStatus.visibility
            textStatus.visibility = visible
        }
        btnFav.setOnClickListener {
            MainActivity.instance.showInterstitialIfReady()
            // Adding sets the flag before storing; removing calls the store before clearing the
            // flag.
            if (!status.favourite) {
                status.favourite = true
                FavoriteStore.instance.addFavorite(status)
                btnFav.text = activity.resources.getString(R.string.btn_favourite_remove)
                btnFav.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_fav), null, null, null)
            } else {
                FavoriteStore.instance.removeFavorite(status)
                status.favourite = false
                btnFav.text = activity.resources.getString(R.string.btn_favourite)
                btnFav.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_favorite_black_24dp), null, null, null)
            }
        }
        btnShare.setOnClickListener {
            MainActivity.instance.showInterstitialIfReady()
            // The stored text passes through toSpanned and back to a string for every list type,
            // while the display converts it only for non-main lists.
            AppUtils.shareText(activity, AppUtils.toSpanned(status.text).toString())
        }
        // Runs the edit toggle once after every listener is set, so this must stay last.
        if (startInEditMode) {
            btnEdit.performClick()
        }
    }

}
