/*
 * Immutable pair of two int values fixed at construction, with getters only; the final class
 * cannot be subclassed.
 */
package tai.mengzhu.circle.entity;

public final class PictureEditModel {
    private final int norRes;
    private final int selRes;

    public PictureEditModel(int norRes, int selRes) {
        this.norRes = norRes;
        this.selRes = selRes;
    }

    public final int getNorRes() {
        return this.norRes;
    }

    public final int getSelRes() {
        return this.selRes;
    }
}
