package com.caltenex.band.my.home.word.model.converter;

import com.caltenex.band.my.home.word.model.bean.WordFeaturesBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 *   内容特征
 */
public class WordFeatureBeanConverter implements PropertyConverter<List<WordFeaturesBean>, String> {
    @Override
    public String convertToDatabaseValue(List<WordFeaturesBean> entityProperty) {
        // Null is kept as null. An empty list is stored as "" and reads back as an empty list.
        if (entityProperty == null) {
            return null;
        } else {
            // Each bean becomes Gson JSON plus a '|' terminator. A '|' in either field is written
            // as the JSON escape \u007c, so the bars left in the value are the terminators alone.
            StringBuilder sb = new StringBuilder();
            for (WordFeaturesBean entity : entityProperty) {
                sb.append(new Gson().toJson(entity).replace("|", "\\u007c"));
                sb.append("|");
            }
            return sb.toString();
        }
    }

    @Override
    public List<WordFeaturesBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            // split takes a regex, so the bar must be escaped. The trailing '|' leaves no empty
            // final piece, because split drops trailing empties.
            String[] value = databaseValue.split("\\|");
            List<WordFeaturesBean> valueList = new ArrayList<>();
            for (int i = 0, length = value.length; i < length; i++) {
                // an empty stored list splits into a single empty piece
                if (value[i].isEmpty()) {
                    continue;
                }
                valueList.add(new Gson().fromJson(value[i], WordFeaturesBean.class));
            }
            return valueList;
        }
    }
}
