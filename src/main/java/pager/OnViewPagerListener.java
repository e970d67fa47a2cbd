package pager;

/**
 * Page events of ViewPagerLayoutManager: a page settled as selected, a page released as the list
 * moves on (forward or back, at its position), and a page laid out (the first one starts playing).
 */
public interface OnViewPagerListener {
    void onPageSelected(int position, boolean isLast);

    void onPageRelease(boolean isNext, int position);

    void onInitComplete();
}
