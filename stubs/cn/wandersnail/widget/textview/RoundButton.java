/*
 * Stands in for cn.wandersnail.widget.textview.RoundButton (the cn.wandersnail widget library,
 * not served here): a button on a rounded background of its background colour, paler when
 * disabled.
 */
package cn.wandersnail.widget.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public class RoundButton extends AppCompatButton {
    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        round(this);
    }

    static void round(TextView view) {
        if (view.getBackground() instanceof ColorDrawable) {
            int color = ((ColorDrawable) view.getBackground()).getColor();
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(view.getResources().getDisplayMetrics().density * 20);
            shape.setColor(new ColorStateList(
                    new int[][] {{-android.R.attr.state_enabled}, {}},
                    new int[] {(color & 0x00FFFFFF) | 0x66000000, color}));
            view.setBackground(shape);
        }
    }
}
