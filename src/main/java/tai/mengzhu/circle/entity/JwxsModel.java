/*
 * Mutable holder of one int and two strings, set together by the constructor and then read or
 * replaced one at a time. No value is checked, so null strings are stored as given.
 */
package tai.mengzhu.circle.entity;

public class JwxsModel {

    private int icnum;
    private String time;
    private String wd;

    public JwxsModel(int icnum, String time, String wd) {

        this.icnum = icnum;
        this.time = time;
        this.wd = wd;
    }

    public int getIcnum() {
        return icnum;
    }

    public String getTime() {
        return time;
    }

    public String getWd() {
        return wd;
    }

    public void setIcnum(int icnum) {
        this.icnum = icnum;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }
}
