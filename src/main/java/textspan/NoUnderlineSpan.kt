/*
 * Clickable span base that draws its text in the paint's link color without the usual underline;
 * subclasses supply onClick.
 */
package textspan

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderlineSpan() : ClickableSpan() {

    constructor(i: Int) : this()

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
