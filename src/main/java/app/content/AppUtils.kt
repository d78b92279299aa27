package app.content

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Clipboard, sharing, keyboard and the HTML form in which statuses are stored.
 */
object AppUtils {

    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("status", text))
    }

    /**
     * Sends the text as plain text through the system chooser.
     */
    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null))
    }

    fun showKeyboard(context: Context, editText: EditText) {
        editText.requestFocus()
        inputMethods(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(context: Context, editText: EditText) {
        inputMethods(context).hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun inputMethods(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun toSpanned(text: String): Spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

    /**
     * The text's markup as HTML tags, without the paragraph that Html.toHtml wraps it in and with
     * letters kept as letters, so toHtml(toSpanned(t)) gives t back.
     */
    fun toHtml(text: CharSequence): String {
        val html = Html.toHtml(text as? Spanned ?: SpannedString(text), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
        return html.removePrefix("<p dir=\"ltr\">").removeSuffix("</p>\n")
            .replace(Regex("&#(\\d+);")) { String(Character.toChars(it.groupValues[1].toInt())) }
    }
}
