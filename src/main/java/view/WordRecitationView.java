/*
 * Callbacks through which a presenter fills in tab titles, version beans and books, shows or hides
 * a loading state, and passes on dictionary codes once they are loaded.
 */
package view;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.band.my.home.word.model.reply.DictVersionReply;

import java.util.List;

/**
 * 背单词首页：词典类型、版本和词书
 */
public interface WordRecitationView {

    void showTabs(List<String> titles);

    void showDictVersions(List<DictVersionReply.DictVersionBean> data);

    void showBooks(List<DictBookEntity> bookEntities);

    void showLoading(boolean show);

    void onDictCodesLoaded(List<String> dictCodes);
}
