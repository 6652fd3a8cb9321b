/*
 * Stands in for cn.wandersnail.widget.textview.RoundTextView (the cn.wandersnail widget library,
 * not served here): a text view on a rounded background of its background colour.
 */
package cn.wandersnail.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundTextView extends AppCompatTextView {
    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundButton.round(this);
    }
}
