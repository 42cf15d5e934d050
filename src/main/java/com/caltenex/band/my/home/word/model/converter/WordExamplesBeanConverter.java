package com.caltenex.band.my.home.word.model.converter;

import com.caltenex.band.my.home.word.model.bean.WordExamplesBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单词例句内容
 */
public class WordExamplesBeanConverter implements PropertyConverter<List<WordExamplesBean>, String> {
    @Override
    public String convertToDatabaseValue(List<WordExamplesBean> entityProperty) {

        // Null stays null. An empty list becomes "", which reads back as an empty list rather than
        // null.
        if (entityProperty == null) {
            return null;
        } else {
            // Each bean is written as Gson JSON followed by '|', so two beans give {...}|{...}|. A
            // '|' inside any field text is written as the JSON escape \u007c.
            StringBuilder sb = new StringBuilder();
            for (WordExamplesBean entity : entityProperty) {
                sb.append(new Gson().toJson(entity).replace("|", "\\u007c"));
                sb.append("|");
            }
            return sb.toString();
        }
    }

    @Override
    public List<WordExamplesBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            // The bar is escaped because split takes a regex, and a bare | would split between
            // every character.
            String[] value = databaseValue.split("\\|");
            List<WordExamplesBean> valueList = new ArrayList<>();
            for (int i = 0, length = value.length; i < length; i++) {
                // an empty stored list splits into a single empty piece
                if (value[i].isEmpty()) {
                    continue;
                }
                valueList.add(new Gson().fromJson(value[i], WordExamplesBean.class));
            }
            return valueList;
        }
    }

}
