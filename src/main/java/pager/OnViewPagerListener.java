package pager;

/**
 * Page events of ViewPagerLayoutManager: a page settled as selected, a page attached as the list
 * moves (forward or back, at its position), and a page detached.
 */
public interface OnViewPagerListener {
    void onPageSelected(int position, boolean isLast);

    void onPageRelease(boolean isNext, int position);

    void onInitComplete();
}
