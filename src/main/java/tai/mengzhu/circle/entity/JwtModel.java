/*
 * Holds one record of five values, an int and four Strings, set through the constructor and
 * changeable through plain void setters.
 */
package tai.mengzhu.circle.entity;

public class JwtModel {
    /**
     * Parameter order differs from field declaration order: icnum, timeweek, timedate, then zgwd
     * and zdwd.
     */
    public JwtModel(int icnum, String timeweek, String timedate, String zgwd, String zdwd) {
        this.icnum = icnum;
        this.timeweek = timeweek;
        this.timedate = timedate;
        this.zgwd = zgwd;
        this.zdwd = zdwd;
    }

    private String zgwd, zdwd;
    private int icnum;
    private String timedate, timeweek;

    public int getIcnum() {
        return icnum;
    }

    public String getTimedate() {
        return timedate;
    }

    public String getTimeweek() {
        return timeweek;
    }

    public String getZdwd() {
        return zdwd;
    }

    public String getZgwd() {
        return zgwd;
    }

    /**
     * These setters return nothing, so unlike JqModel's setters they cannot be chained.
     */
    public void setIcnum(int icnum) {
        this.icnum = icnum;
    }

    public void setTimedate(String timedate) {
        this.timedate = timedate;
    }

    public void setTimeweek(String timeweek) {
        this.timeweek = timeweek;
    }

    public void setZdwd(String zdwd) {
        this.zdwd = zdwd;
    }

    public void setZgwd(String zgwd) {
        this.zgwd = zgwd;
    }
}
