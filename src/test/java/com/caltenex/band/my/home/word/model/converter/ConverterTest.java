/*
 * Plain JUnit tests that each list converter writes a list to its database value and reads it back
 * unchanged. Empty lists come back empty, and null stays null in both directions.
 */
package com.caltenex.band.my.home.word.model.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caltenex.band.my.home.word.model.DictBookBean;
import com.caltenex.band.my.home.word.model.reply.DictVersionReply;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConverterTest {

    @Test
    public void stringListRoundTripsAndEmptyAndNullStayAsTheyAre() {
        StringConverter converter = new StringConverter();
        // The middle element contains a comma and a space, and the last element is empty. This
        // shows the stored form neither splits on commas nor drops empty entries.
        List<String> words = Arrays.asList("apple", "a, b", "");
        assertEquals(words, converter.convertToEntityProperty(converter.convertToDatabaseValue(words)));
        // An empty list reads back as an empty list, not as null.
        assertTrue(converter.convertToEntityProperty(converter.convertToDatabaseValue(new ArrayList<>())).isEmpty());
        assertNull(converter.convertToDatabaseValue(null));
        assertNull(converter.convertToEntityProperty(null));
    }

    @Test
    public void beanListsRoundTripAndAnEmptyListReadsBackEmpty() {
        DictVersionBeanConverter versions = new DictVersionBeanConverter();
        DictVersionReply.DictVersionBean bean = new DictVersionReply.DictVersionBean();
        bean.setCode("pep");
        bean.setName("PEP");
        bean.setSelected(true);
        // The same bean appears twice. Both copies come back, with name and selected flag kept, so
        // repeated instances aren't merged.
        List<DictVersionReply.DictVersionBean> read =
                versions.convertToEntityProperty(versions.convertToDatabaseValue(Arrays.asList(bean, bean)));
        assertEquals(2, read.size());
        assertEquals("PEP", read.get(1).getName());
        assertTrue(read.get(1).getIsSelected());
        assertTrue(versions.convertToEntityProperty(versions.convertToDatabaseValue(new ArrayList<>())).isEmpty());
        assertNull(versions.convertToEntityProperty(versions.convertToDatabaseValue(null)));

        DictBookBeanConverter books = new DictBookBeanConverter();
        // A bean with every field left unset still round-trips to a single element.
        assertEquals(1, books.convertToEntityProperty(books.convertToDatabaseValue(Arrays.asList(new DictBookBean()))).size());
        assertTrue(books.convertToEntityProperty(books.convertToDatabaseValue(new ArrayList<>())).isEmpty());
        assertNull(books.convertToEntityProperty(books.convertToDatabaseValue(null)));
    }
}
