/*
 * Shows a scrollable tab strip over a ViewPager whose pages depend on the list type passed in the
 * fragment's arguments. onCreateView inflates the layout and calls initViews, which reads that
 * type, builds the adapter with one child fragment per category and links the tabs to the pager.
 * The pager also reports scroll-state changes so the main activity may show an interstitial.
 * updateItem later finds the child page for a Status by its tag and tells it to refresh one
 * position.
 */
package sellevel.telvitix.statuscaunoihay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telvitix.app.models.Status

class TabContentFragment : Fragment() {

    /**
     * Starts as the Main type but is replaced by the argument value in initViews.
     */
    private var pageType: Int = ListType.Main.num
    var viewPager: ViewPager? = null
        private set

    private fun setupPager(type: Int, viewPager: ViewPager) {
        val adapter = TabPagerAdapter(childFragmentManager, type)

        // A type that matches none of the three branches leaves the adapter with no pages, though
        // it is still attached to the pager.
        if (type == ListType.Main.num) {
            for (mainTab in MainCategory.values()) {
                val fragmentItem = MainFragment()
                val bundle = Bundle()
                // Each page learns its category through the PositionPage argument, which is set
                // before the fragment is added.
                bundle.putInt("PositionPage", mainTab.num)
                fragmentItem.arguments = bundle
                adapter.addFragment(fragmentItem)
            }
        } else if (type == ListType.DanhNgon.num) {
            for (quoteTab in QuoteCategory.values()) {
                val fragmentItem = StatusPageFragment()
                val bundle = Bundle()
                bundle.putInt("PositionPage", quoteTab.num)
                fragmentItem.arguments = bundle
                adapter.addFragment(fragmentItem)
            }
        } else if (type == ListType.Tet.num) {
            for (tetTab in StatusCategory.values()) {
                val fragmentItem = TetPageFragment()
                val bundle = Bundle()
                bundle.putInt("PositionPage", tetTab.num)
                fragmentItem.arguments = bundle
                adapter.addFragment(fragmentItem)
            }
        }
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(TabPageChangeListener())
    }

    class TabPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // Runs on every scroll-state change, which the pager reports several times per swipe
            // (dragging, settling, idle).
            MainActivity.getInstance().showInterstitialIfReady();
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }
    }


    /**
     * 初期設定
     */
    private fun initViews(view: View) {
        // Arguments must be set before the view is created; getInt gives 0 if the key is missing.
        pageType = arguments!!.getInt("ListPageType")
        val category: TabLayout = view.findViewById(R.id.tabDanhNgons)
        category.tabMode = TabLayout.MODE_SCROLLABLE
        viewPager = view.findViewById(R.id.viewpagerDanhNgon)
        viewPager?.let {
            setupPager(pageType,it)
            // Passing true keeps the tabs in sync when the adapter's content changes.
            category.setupWithViewPager(viewPager, true)
        }
    }

    fun updateItem(item : Status) {
        try{
            // The tag joins the pager id with the item's statusType, so statusType has to match
            // the page index the adapter used. Any exception from the lookup, cast or update is
            // caught and ignored.
            if(item.viewPagerTypeCompatibility() == ListType.Main) {
                (childFragmentManager.findFragmentByTag("android:switcher:$viewPagerId:" + item.statusType) as MainFragment).notifyItemChanged(item.positionInList)
            } else if(item.viewPagerTypeCompatibility() == ListType.DanhNgon) {
                (childFragmentManager.findFragmentByTag("android:switcher:$viewPagerId:" + item.statusType) as StatusPageFragment).notifyItemChanged(item.positionInList)
            }
            else {
                (childFragmentManager.findFragmentByTag("android:switcher:$viewPagerId:" + item.statusType) as TetPageFragment).refreshItem(item.positionInList)
            }
        }
        catch (e:Exception){

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.tab_content_layout, container, false)
        initViews(view)
        return view
    }



    companion object {
        /**
         * Same id as the pager found in initViews, which the tags in updateItem depend on.
         */
        private const val viewPagerId : Int = R.id.viewpagerDanhNgon

    }
}
