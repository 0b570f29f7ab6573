/*
 * Persistent record of an id, two strings and an int, stored through LitePal because it extends
 * LitePalSupport. Every constructor ends in the four-argument one, and the no-argument and masked
 * forms put 0 or an empty string in place of each argument they replace.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.crud.LitePalSupport;

public final class ZhutiContent extends LitePalSupport {

    private String content;
    private String title;
    private long ztSysId;
    private int islocat;

    public ZhutiContent() {
        // Mask 15 sets all four bits, so the nulls passed here are dropped and the fields start as
        // 0, "", "", 0.
        this(0, null, null, 0, 15, null);
    }

    public ZhutiContent(long ztSysId, String content, String title, int islocat) {
        super();
        this.ztSysId = ztSysId;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default
    public ZhutiContent(long ztSysId, String content, String title, int islocat, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 keeps ztSysId and islocat as passed and sets content and title to
        // empty strings.
        this((mask & 1) != 0 ? 0L : ztSysId, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? 0 : islocat);
    }

    public final String getContent() {
        return this.content;
    }

    public final int getIslocat() {
        return this.islocat;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getZtSysId() {
        return this.ztSysId;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setIslocat(int islocat) {
        this.islocat = islocat;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setZtSysId(long ztSysId) {
        this.ztSysId = ztSysId;
    }
}
