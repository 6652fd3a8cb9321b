package ui.throttle;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles the item clicks that an {@link ItemClickThrottle} lets through.
 */
public interface ItemClickDelegate {
    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
