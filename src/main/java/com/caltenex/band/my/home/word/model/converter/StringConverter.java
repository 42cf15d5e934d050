/*
 * greenDAO converter between a List<String> property and its TEXT column. The two methods are
 * inverses of each other, and a null list and a null column map to each other.
 */
package com.caltenex.band.my.home.word.model.converter;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a string list as one TEXT value: each string as Gson JSON followed by '|', with a '|'
 * inside the string written as the JSON escape \u007c.
 */
public class StringConverter implements PropertyConverter<List<String>, String> {
    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String entity : entityProperty) {
            sb.append(new Gson().toJson(entity).replace("|", "\\u007c"));
            sb.append("|");
        }
        return sb.toString();
    }

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // String.split drops the trailing empty piece left by the final '|'.
        String[] value = databaseValue.split("\\|");
        List<String> valueList = new ArrayList<>();
        for (String s : value) {
            // an empty stored list splits into a single empty piece
            if (s.isEmpty()) {
                continue;
            }
            // Each piece is a quoted JSON string, so Gson removes the quotes and undoes the
            // escapes.
            valueList.add(new Gson().fromJson(s, String.class));
        }
        return valueList;
    }
}
