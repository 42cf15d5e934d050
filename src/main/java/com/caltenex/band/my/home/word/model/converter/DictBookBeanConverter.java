package com.caltenex.band.my.home.word.model.converter;

import com.caltenex.band.my.home.word.model.DictBookBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义类DictBookBean数据的转换器
 */

public class DictBookBeanConverter {
    /**
     * Writes each bean as JSON followed by '|', so two beans give {...}|{...}|; a '|' inside the JSON
     * is written as the escape \u007c. A null list stores null.
     */
    public String convertToDatabaseValue(List<DictBookBean> dictBookBeanList) {
        if (dictBookBeanList == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        for (DictBookBean dictBookBean : dictBookBeanList) {
            String dbBeanStr = new Gson().toJson(dictBookBean).replace("|", "\\u007c");
            sb.append(dbBeanStr).append("|");
        }
        return sb.toString();
    }

    //此方法为根据数据库读取的字符串date，将其转换成对象
    public List<DictBookBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            // split drops the trailing empty piece after the last '|', so each piece is one bean
            // in saved order.
            String[] pieces = databaseValue.split("\\|");

            List<DictBookBean> retList = new ArrayList<>();
            for (String s : pieces) {
                // an empty stored list splits into a single empty piece
                if (s.isEmpty()) {
                    continue;
                }
                DictBookBean dictBookBean = new Gson().fromJson(s, DictBookBean.class);
                retList.add(dictBookBean);
            }
            return retList;
        }
    }
}
