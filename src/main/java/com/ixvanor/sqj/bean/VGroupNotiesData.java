/*
 * One page of VGroupNotes items in content, alongside the page number, page size, total counts and
 * first or last flags.
 */
package com.ixvanor.sqj.bean;

import java.util.List;

public class VGroupNotiesData {

    public boolean last;
    public int totalPages;
    public int total;
    public int size;
    public int page;
    public boolean first;
    public List<VGroupNotes> content;
}
