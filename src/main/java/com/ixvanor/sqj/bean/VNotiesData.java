/*
 * One page of VNotes items in content, plus the page number, size, totals and first or last flags;
 * it has the same shape as VGroupNotiesData.
 */
package com.ixvanor.sqj.bean;

import java.util.List;

public class VNotiesData {

    public boolean last;
    public int totalPages;
    public int total;
    public int size;
    public int page;
    public boolean first;
    public List<VNotes> content;
}
