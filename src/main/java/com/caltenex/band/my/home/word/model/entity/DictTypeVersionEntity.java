/*
 * Holds one dictionary type with its display order, code, type label and the list of version
 * entries that belong to it, as a plain mutable container with a full constructor, a no-arg
 * constructor and accessors.
 */
package com.caltenex.band.my.home.word.model.entity;

import com.caltenex.band.my.home.word.model.reply.DictVersionReply;

import java.util.List;

/**
 * 字典类型实体
 */
public class DictTypeVersionEntity {
    /**
     * 该数据库 id
     */
    private Long id;

    /**
     * 字典类型顺序
     */
    private int index;

    /**
     * 字典code
     */
    private String dictCode;

    /**
     * 字典类型
     */
    private String dictType;

    /**
     * 字典版本集
     */
    private List<DictVersionReply.DictVersionBean> dictVersionList;

    /**
     * Stores the version list by reference, so changes to the caller's list after construction are
     * seen through getDictVersionList.
     */
    public DictTypeVersionEntity(Long id, int index, String dictCode,
            String dictType, List<DictVersionReply.DictVersionBean> dictVersionList) {
        this.id = id;
        this.index = index;
        this.dictCode = dictCode;
        this.dictType = dictType;
        this.dictVersionList = dictVersionList;
    }

    public DictTypeVersionEntity() {
    }

    public String getDictCode() {
        return this.dictCode;
    }

    public String getDictType() {
        return this.dictType;
    }

    public List<DictVersionReply.DictVersionBean> getDictVersionList() {
        return this.dictVersionList;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * index is a primitive int, 0 when built with the no-arg constructor; no uniqueness or
     * ordering check is made here.
     */
    public int getIndex() {
        return this.index;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public void setDictVersionList(List<DictVersionReply.DictVersionBean> dictVersionList) {
        this.dictVersionList = dictVersionList;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
