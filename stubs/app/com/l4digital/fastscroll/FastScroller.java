// Stand-in for com.l4digital.fastscroll.FastScroller (the FastScroll library is not served): only the
// SectionIndexer interface that the adapters implement.
package com.l4digital.fastscroll;

public class FastScroller {
    public interface SectionIndexer {
        CharSequence getSectionText(int position);
    }
}
