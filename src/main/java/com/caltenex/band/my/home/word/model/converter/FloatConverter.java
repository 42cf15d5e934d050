/*
 * greenDAO converter that stores a List<Float> in one text column: each value is written followed
 * by a comma, and reading splits on commas and parses each non-empty piece back into a Float.
 */
package com.caltenex.band.my.home.word.model.converter;

import org.greenrobot.greendao.converter.PropertyConverter;

import util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FloatConverter implements PropertyConverter<List<Float>, String> {

    @Override
    public String convertToDatabaseValue(List<Float> entityProperty) {
        // A null list stays null in both directions, unlike an empty list, which is stored as ""
        // and read back as an empty list.
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (Float entity : entityProperty) {
                // For example, [1.5, 2.0] is written as "1.5,2.0,"; split drops the trailing empty
                // piece, so it reads back as [1.5, 2.0].
                sb.append(entity.floatValue());
                sb.append(",");
            }
            return sb.toString();
        }
    }

    @Override
    public List<Float> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            String[] value = databaseValue.split(",");
            List<String> valueListStr = Arrays.asList(value);
            List<Float> valueList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(valueListStr)) {
                for (int i = 0, size = valueListStr.size(); i < size; i++) {
                    // an empty stored list splits into a single empty piece
                    if (valueListStr.get(i).isEmpty()) {
                        continue;
                    }
                    // parseFloat throws NumberFormatException on any piece that is not a number.
                    valueList.add(Float.parseFloat(valueListStr.get(i)));
                }
            }
            return valueList;
        }
    }
}
