/*
 * Builds a confirmation dialog on the my_alert_dialog layout. The constructor hides the title,
 * both buttons and the action row, and each setter call then reveals what it configures and
 * returns the dialog for chaining. Both buttons share one click handler, which dismisses first and
 * then calls the listener stored for whichever button was hit.
 */
package app.ui

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import base.BaseDialog
import util.ContextUtils
import xyz.talvenor.magiccamera.R

class ConfirmDialog(activity: Activity) :
    BaseDialog<ConfirmDialog>(
        activity,
        R.layout.my_alert_dialog,
        0
    ) {

    private val positiveButton: TextView
    private val negativeButton: TextView
    /**
     * Public, unlike the other views, so callers can adjust the content text view directly.
     */
    val contentView: TextView
    private val titleView: TextView
    private val actionLayout: LinearLayout

    private var positiveListener: View.OnClickListener? = null
    private var negativeListener: View.OnClickListener? = null

    init {
        positiveButton = rootView.findViewById(R.id.tvPositive)
        negativeButton = rootView.findViewById(R.id.tvNegative)
        titleView = rootView.findViewById(R.id.tvTitle)
        contentView = rootView.findViewById(R.id.tvContent)
        actionLayout = rootView.findViewById(R.id.layoutAction)

        // Every optional part starts hidden, so a dialog built without any button setter call
        // shows no action row.
        negativeButton.visibility = View.GONE
        positiveButton.visibility = View.GONE
        actionLayout.visibility = View.GONE
        titleView.visibility = View.GONE

        // Width is 80% of the screen width, so 1080 px gives 864; height wraps the content.
        val width = (ContextUtils.getScreenWidth() * 0.8).toInt()
        setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        val listener = {
            v: View -> dispatchClick(this, v)
        }

        negativeButton.setOnClickListener(listener)
        positiveButton.setOnClickListener(listener)
    }

    private fun dispatchClick(builder: ConfirmDialog, v: View) {
        // Dismissal happens before the listener runs, and it also happens when no listener was
        // set.
        builder.dismiss()
        if (builder.negativeButton === v) {
            if (builder.negativeListener != null) {
                builder.negativeListener!!.onClick(v)
            }
        } else if (builder.positiveButton === v) {
            if (builder.positiveListener != null) {
                builder.positiveListener!!.onClick(v)
            }
        }
    }

    fun setNegativeButton(
        text: CharSequence?,
        listener: View.OnClickListener?
    ): ConfirmDialog {
        negativeButton.text = text
        this.negativeListener = listener
        negativeButton.visibility = View.VISIBLE
        // Showing either button also shows the shared action row; the other button stays hidden
        // unless its own setter is called.
        actionLayout.visibility = View.VISIBLE
        return this
    }

    fun setPositiveButton(
        text: CharSequence?,
        listener: View.OnClickListener?
    ): ConfirmDialog {
        positiveButton.text = text
        this.positiveListener = listener
        positiveButton.visibility = View.VISIBLE
        actionLayout.visibility = View.VISIBLE
        return this
    }

    fun setContent(text: CharSequence?): ConfirmDialog {
        contentView.text = text
        return this
    }

    fun setTitleText(text: CharSequence?): ConfirmDialog {
        // Null or empty title text hides the title view.
        titleView.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        titleView.text = text
        return this
    }
}
