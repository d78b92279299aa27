package app.content

import android.view.View
import app.settings.AppConstants
import com.telvitix.app.models.Status
import sellevel.telvitix.statuscaunoihay.AdapterItemType
import sellevel.telvitix.statuscaunoihay.ListType
import sellevel.telvitix.statuscaunoihay.MainCategory
import sellevel.telvitix.statuscaunoihay.QuoteCategory
import sellevel.telvitix.statuscaunoihay.StatusCategory

/**
 * Reads the statuses shipped in the assets, status/<list>_<category num>.txt, one status a line.
 * A page's list starts with a header row; each status's position is its index in that list.
 */
object StatusLoader {

    fun loadMainPage(view: View, num: Int) = loadPage(view, ListType.Main, num)

    fun loadQuotes(view: View, num: Int) = loadPage(view, ListType.DanhNgon, num)

    fun loadTetPage(view: View, num: Int) = loadPage(view, ListType.Tet, num)

    /**
     * Every status of the three lists, each keeping its own page's type, category and position,
     * shuffled behind one header row.
     */
    fun loadAllStatusList(view: View): ArrayList<Status> {
        val all = ArrayList<Status>()
        MainCategory.values().forEach { all += loadMainPage(view, it.num).drop(1) }
        QuoteCategory.values().forEach { all += loadQuotes(view, it.num).drop(1) }
        StatusCategory.values().forEach { all += loadTetPage(view, it.num).drop(1) }
        all.shuffle()
        all.add(0, headerRow())
        return all
    }

    /**
     * Ad rows need the ad SDK, which is not built in; with ads off (AppConstants.isAdsEnabled() is
     * never set) the list stays as it is.
     */
    fun insertAds(statuses: ArrayList<Status>) {
    }

    private fun headerRow() = Status(AdapterItemType.Header.num, AppConstants.instance.invalidPosition, "")

    private fun loadPage(view: View, type: ListType, num: Int): ArrayList<Status> {
        val statuses = arrayListOf(headerRow())
        view.context.assets.open("status/${type.name.lowercase()}_$num.txt").bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() }.forEach {
                val status = Status(type, num, statuses.size, it)
                status.favourite = FavoriteStore.instance.favoriteSet.contains(status)
                statuses.add(status)
            }
        }
        return statuses
    }
}
