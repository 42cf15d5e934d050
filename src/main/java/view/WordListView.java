/*
 * Callbacks that set the page title, build tabs from a count and a list of titles, and supply the
 * fragments shown in them.
 */
package view;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 词书详情页面：书名、标签和单词列表页
 */
public interface WordListView {

    void showTitle(String text);

    void setupTabs(int fragmentSize, List<String> titles);

    void showFragments(List<Fragment> fragments);
}
