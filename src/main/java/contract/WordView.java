/*
 * Declares callbacks only. The view gets dictionary titles twice, as tabs through showDictTabs and
 * as plain titles through setDictTitles. Versions always arrive together with the title of the
 * dictionary they belong to.
 */
package contract;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.band.my.home.word.model.reply.DictVersionReply;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 单词首页视图：WordPresenter 把词典分类、版本、词书和登录状态交给它
 */
public interface WordView {

    void showDictTabs(List<String> dictTitles);

    void setDictTitles(List<String> dictTitles);

    void closeVersionPanel();

    void showBooks(List<DictBookEntity> dictBookEntityList);

    void showVersions(String dictTitle, List<DictVersionReply.DictVersionBean> versionList);

    void updateLoginState(boolean isLogin);

    void onAccountBindChecked(boolean isBound);

    void showNetworkError();

    void setDisposable(CompositeDisposable composite);
}
