package com.caltenex.band.my.home.word.model.converter;

import com.caltenex.band.my.home.word.model.reply.DictVersionReply;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义类DictVersionBean数据的转换器
 */

public class DictVersionBeanConverter {
    //此方法为将自定义类数据转换成字符串date
    public String convertToDatabaseValue(List<DictVersionReply.DictVersionBean> dictVersionBeanList) {
        // A null list is stored as null, and convertToEntityProperty turns null back into null.
        if (dictVersionBeanList == null) {
            return null;
        }

        // Each bean is written as one JSON object followed by '|'; two beans give {...}|{...}|,
        // and list order is kept. A '|' inside the JSON is written as the escape \u007c.
        StringBuilder sb = new StringBuilder();
        for (DictVersionReply.DictVersionBean dictVersionBean : dictVersionBeanList) {
            String dbBeanStr = new Gson().toJson(dictVersionBean).replace("|", "\\u007c");
            sb.append(dbBeanStr).append("|");
        }
        return sb.toString();
    }

    //此方法为根据数据库读取的字符串date，将其转换成对象
    public List<DictVersionReply.DictVersionBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            // The pipe is escaped because split takes a regex; the empty piece after the final '|'
            // is dropped.
            String[] pieces = databaseValue.split("\\|");

            List<DictVersionReply.DictVersionBean> retList = new ArrayList<>();
            for (String s : pieces) {
                // an empty stored list splits into a single empty piece
                if (s.isEmpty()) {
                    continue;
                }
                DictVersionReply.DictVersionBean dictVersionBean = new Gson().fromJson(s, DictVersionReply.DictVersionBean.class);
                retList.add(dictVersionBean);
            }
            return retList;
        }
    }
}
