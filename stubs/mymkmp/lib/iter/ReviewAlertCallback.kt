// Stands in for the maker's platform library (mymkmp.lib), not to be had here: the two ways out
// of the review prompt that AppUtils.checkAndShowReviewAlert shows.
package mymkmp.lib.iter

interface ReviewAlertCallback {
    fun goPay()
    fun watchAd()
}
