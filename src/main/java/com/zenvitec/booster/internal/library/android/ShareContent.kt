package com.zenvitec.booster.internal.library.android

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**Open the share sheet to share content to other apps.

The receiver Context is used to show UI.
@param type MIME type of content. When only text to share, `"text/plain"` must be passed.
@param content Actual data to share.
 */
internal fun Context.shareContent(
    type: String,
    content: String,
) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = type

        // Only text/plain gets the content attached. Any other type opens the chooser with no
        // data.
        if (type == "text/plain") {
            intent.putExtra(Intent.EXTRA_TEXT, content)
        } else {
            BuzzLog.d("shareContent", "type is not supported: $type")
        }

        // A null title lets the system use its default chooser title.
        val shareIntent = Intent.createChooser(intent, null)
        startActivity(shareIntent)
    } catch (e: ActivityNotFoundException) {
        // Shown when no app can handle the chooser. Other exceptions are not caught here.
        Toast.makeText(this, R.string.bst_share_failed_message, Toast.LENGTH_SHORT).show()
    }
}
