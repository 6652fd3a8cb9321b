// Stands in for the maker's platform library (mymkmp.lib), not to be had here: the base of the
// app's view models. BaseBindingActivity registers each as an observer of the screen's lifecycle.
package mymkmp.lib.ui

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import mymkmp.lib.MKMP

open class BaseViewModel : ViewModel(), DefaultLifecycleObserver {
    /** The application that MKMP was initialised with. */
    val context: Context
        get() = MKMP.getInstance().app
}
