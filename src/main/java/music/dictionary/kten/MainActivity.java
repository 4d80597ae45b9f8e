/*
 * Hosts the main screen: four bottom tabs bound to a pager of four fragments, plus a banner area
 * for ads. initData runs setupTabs, setupPager and setupBanner in that order, so the tabs exist
 * before the pager is attached to the segment. Tab i shows fragments[i], so the order of the
 * addTab calls and of the fragments.add calls must stay in step. Swiping is turned off, so pages
 * change only when a tab is tapped.
 */
package music.dictionary.kten;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import music.dictionary.kten.ad.AdActivity;
import music.dictionary.kten.ad.AdConfig;
import music.dictionary.kten.ad.AdManager;
import music.dictionary.kten.base.BaseFragment;
import music.dictionary.kten.fragment.HomeFrament;
import music.dictionary.kten.fragment.SettingFragment;
import music.dictionary.kten.fragment.Tab2Frament;
import music.dictionary.kten.fragment.Tab3Frament;

public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Built once in setupPager and handed to the adapter, which holds this same list object rather
     * than a copy.
     */
    private ArrayList<BaseFragment> fragments;
    private Map<Integer, BaseFragment> fragmentMap = new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void initData() {
        // 加载进入动画
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setupTabs();
        setupPager();
        setupBanner();
    }

    private void setupPager() {

        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add( new SettingFragment());


        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mainPagerAdapter);

        viewPager.setSwipeable(false);
        // Passing false keeps the four tabs built in setupTabs; the adapter defines no page titles
        // to build tabs from.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void setupTabs() {
        // One builder is reused for all four tabs, so the typeface, icon scale and text size set
        // here carry into every tab, and each later chain mainly swaps the icons.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1);

        // The same 13 sp size is used for normal and selected tabs, so the text keeps its size
        // when a tab is selected.
        int textSize = QMUIDisplayHelper.sp2px(this, 13);
        builder.setTextSize(textSize, textSize);

        QMUITab tab1 = builder
                .setDynamicChangeIconColor(false)
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel))
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);

        QMUITab tab2 = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);

        QMUITab tab3 = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel))
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);

        QMUITab tab4 = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel))
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Makes the segment lay out the four tabs just added.
        tabSegment.notifyDataChanged();

    }


    private void setupBanner() {
        // When ads are removed, neither the full-screen ad nor the banner is requested.
        if (AdConfig.adsRemoved) {
            return;
        }

        // Mode 2 also preloads a full-screen ad through the shared AdManager, which is first
        // pointed at this activity.
        if (AdConfig.adMode == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.loadFullScreenAd(false);
        }
        maybeShowAds(bannerView, findViewById(R.id.bannerView2));
    }

    /**
     * Serves the prebuilt fragment instances by position; getItem returns the same object for a
     * position every time instead of creating a new fragment.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public MainPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


}
