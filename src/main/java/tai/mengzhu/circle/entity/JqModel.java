/*
 * Holds a picture link, a title and a text path for each list entry, and supplies five fixed
 * catalogues of ten such entries through static factory methods. Each factory allocates a new
 * ArrayList on every call and fills it in a fixed order, so a caller gets its own list that it may
 * reorder or trim without affecting later calls. Entries are plain mutable holders: the getters
 * read the three fields and the chaining setters overwrite them in place. Implementing
 * Serializable lets entries be passed where serializable objects are required, and every field is
 * a String.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances do no validation: the constructor and setters accept any String, including null, and
 * store it as given.
 */
public class JqModel implements Serializable {
    /**
     * Picture reference shown with the entry, stored exactly as passed in.
     */
    private String img;
    /**
     * title is the display text; url here is not a web address but a relative path of the form
     * folder/number.txt.
     */
    private String title, url;

    /**
     * Arguments are stored in the order img, title, url; since all three are Strings, passing them
     * in another order still compiles and silently mixes up the fields.
     */
    public JqModel(String img, String title, String url) {
        this.img = img;
        this.title = title;
        this.url = url;
    }

    /**
     * Builds the first catalogue. Every factory follows the same rule: the entry at index i has
     * url "<folder>/(i+1).txt". For example, index 0 maps to 1.txt and index 9 to 10.txt, so
     * inserting an entry mid-list breaks that pairing unless the later paths are renumbered. The
     * folder prefix is what tells the five catalogues apart.
     */
    public static List<JqModel> getData(){
        // A fresh list per call; nothing is cached, so each call builds ten new objects.
        List<JqModel> list = new ArrayList<>();
        list.add(new JqModel("https://image.maigoo.com/upload/images/20180130/16540846369_500x312.jpg","单反参数设置技巧","技巧/1.txt"));
        list.add(new JqModel("https://pic.3gbizhi.com/uploads/20240909/b89af2999263628e8bdeb65284e60366.jpg","单反拍摄如何对焦","技巧/2.txt"));
        list.add(new JqModel("https://pic.3gbizhi.com/uploads/20240902/3a2634412c8f60bdd350923ec15422ad.jpg","单反拍摄如何构图","技巧/3.txt"));
        list.add(new JqModel("https://pic.3gbizhi.com/uploads/20240816/ff2279863a32de2acf23dde334b87b64.jpg","单反拍摄如何用光","技巧/4.txt"));
        list.add(new JqModel("https://pic.3gbizhi.com/uploads/20240813/101b30479c15fa77611491a7da911028.jpg","单反场景拍摄技巧","技巧/5.txt"));
        list.add(new JqModel("https://pic.3gbizhi.com/uploads/20240807/4e1bb294030cdd486317f58b7294784a.jpg","个性婚纱照姿势攻略 婚纱摄影技巧分享","技巧/6.txt"));
        list.add(new JqModel("https://pic.3gbizhi.com/uploads/20240604/c03fa99d94acfd0eb1720673ae2bfeaf.jpg","拍立得拍摄技巧大揭秘 数码达人教你如何正确使用拍立得","技巧/7.txt"));
        list.add(new JqModel("https://pic.3gbizhi.com/uploads/20240712/7ad7cd93a4425262b0bf8b84caa3af7b.jpg","摄影技巧入门篇口诀 牢记7项摄影技巧拍出好照片","技巧/8.txt"));
        list.add(new JqModel("https://pic.3gbizhi.com/uploads/20240318/58bb18f74f3cb343b4795ed9c38a953d.jpg","微单相机拍摄技巧大全 摄影新手必备干货","技巧/9.txt"));
        list.add(new JqModel("https://pic.3gbizhi.com/uploads/20240807/80245f87d4f641f54c90437b0b5515ca.jpg","手机人像拍照技巧 教你不用美颜也能拍出高颜值照片","技巧/10.txt"));
        // Returned in insertion order, with exactly ten entries.
        return list;
    }
    /**
     * Second catalogue, with the same shape as getData: ten entries whose paths run from 1.txt to
     * 10.txt under their own folder prefix.
     */
    public static List<JqModel> getData1(){
        List<JqModel> list = new ArrayList<>();
        list.add(new JqModel("https://pics5.baidu.com/feed/9e3df8dcd100baa12ef58c31e14d841fcafc2ece.jpeg@f_auto?token=8519f5aebf81dc4e1506dfd2027b9af9","12个拍照构图、拍照姿势，学起来，简单好看又出片","入门/1.txt"));
        list.add(new JqModel("https://pics1.baidu.com/feed/14ce36d3d539b600679446e01c79b824c75cb7c3.jpeg@f_auto?token=77389dc56c18328a34652f2a200d740d","拍照手怎么放，12个动作跟着拍，照片自然又漂亮","入门/2.txt"));
        list.add(new JqModel("11个拍照动作，随便一拍就好看，不用费劲摆姿啦","11个拍照动作，随便一拍就好看，不用费劲摆姿啦","入门/3.txt"));
        list.add(new JqModel("https://pics7.baidu.com/feed/c2fdfc039245d688b2de2ef6a85ece13d31b2429.jpeg@f_auto?token=8fcc3415bc8868190f2bf6b4bf617330","让摄影初学者快速入门，掌握这7个技巧就可以了","入门/4.txt"));
        list.add(new JqModel("https://pics7.baidu.com/feed/cc11728b4710b912cd8bf3d84dedf90d9245226f.jpeg@f_auto?token=cf66b73109cb873346c4ad12306614ba","摄影入门基础知识，怎么拍照才好看技巧","入门/5.txt"));
        list.add(new JqModel("https://pics5.baidu.com/feed/94cad1c8a786c917ed873ac61b508ac239c757c0.jpeg@f_auto?token=74aab0d516e7ef0327d7aeda5db20f58","新手如何入门手机摄影，快来轻松掌握拍照的艺术","入门/6.txt"));
        list.add(new JqModel("https://pics6.baidu.com/feed/730e0cf3d7ca7bcb5d3f2f388009bb6ef624a86b.jpeg@f_auto?token=77178620193b34a13d86fbe9e620e5b1","摄影初级入门需要准备什么？","入门/7.txt"));
        list.add(new JqModel("https://t11.baidu.com/it/fm=173&fmt=auto&h=407&img_JPEG=&s=98B3D0B20C019E4F5C324C040300D08B&u=3930467980%2C432296382&w=640","新手学摄影需要知道11个摄影技巧，帮助你快速入门","入门/8.txt"));
        list.add(new JqModel("https://pics1.baidu.com/feed/a686c9177f3e6709f8b0cee9409ecc30f9dc55de.jpeg@f_auto?token=776055097b2409c80496d1e21b920f03","手机摄影：从入门到精通的必备技巧！","入门/9.txt"));
        list.add(new JqModel("https://pics7.baidu.com/feed/2cf5e0fe9925bc3191413b109d2676baca13701b.jpeg@f_auto?token=e864eba2e9790ffec24735a188369256","摄影入门需要掌握些什么知识？","入门/10.txt"));
        return list;
    }
    /**
     * Third catalogue; its pictures and titles differ, but the path numbering follows the same
     * position-plus-one rule.
     */
    public static List<JqModel> getData2(){
        List<JqModel> list = new ArrayList<>();
        list.add(new JqModel("https://image.maigoo.com/upload/images/20161004/14110637040_411x371.jpg","什么是单反相机","单反/1.txt"));
        list.add(new JqModel("https://image.maigoo.com/upload/images/20161004/14121089213_411x371.jpg","什么是微单相机","单反/2.txt"));
        list.add(new JqModel("https://image.maigoo.com/upload/images/20230317/16174258678_641x420.jpg","数码相机和单反相机的区别","单反/3.txt"));
        list.add(new JqModel("https://image.maigoo.com/upload/images/20171229/14280448273_640x426.jpg","单反相机如何清洁保养？单反影友必看","单反/4.txt"));
        list.add(new JqModel("https://image.maigoo.com/upload/images/20190724/11070961789_640x420.jpg","单反相机入门教程 单反相机拍摄技巧及注意事项","单反/5.txt"));
        list.add(new JqModel("https://image.maigoo.com/upload/images/20231213/13535290771_640x420.jpg","单反相机全画幅和半画幅的区别 全画幅是指什么意思","单反/6.txt"));
        list.add(new JqModel("https://image.maigoo.com/upload/images/20231213/11523713653_640x420.jpg","单反相机照片怎么传到手机 单反相机照片怎么传到电脑上","单反/7.txt"));
        list.add(new JqModel("https://image.maigoo.com/upload/images/20231213/10244783849_640x420.jpg","单反相机有哪些构造 单反相机的工作原理","单反/8.txt"));
        list.add(new JqModel("https://image.maigoo.com/upload/images/20231212/18094356976_640x420.jpg","单反相机能录像吗 单反相机如何录制视频","单反/9.txt"));
        list.add(new JqModel("https://image.maigoo.com/upload/images/20231212/17525177778_640x420.jpg","单反相机是数码相机吗 单反相机的功能有哪些","单反/10.txt"));
        return list;
    }
    /**
     * Fourth catalogue, built the same way under its own folder prefix.
     */
    public static List<JqModel> getData3(){
        List<JqModel> list = new ArrayList<>();
        list.add(new JqModel("https://pics1.baidu.com/feed/f9198618367adab4532672e748b265118601e410.jpeg@f_auto?token=d44ddad9f878ed161b4fc04f915ba09a","干净的人像照片，拍一套吧，6个方法你学得会","人像/1.txt"));
        list.add(new JqModel("https://pics3.baidu.com/feed/08f790529822720e225975acea41d44af31fab6c.jpeg@f_auto?token=1eba0f7212612ce6ff95c6453e0a2346","7个漂亮出片率又高的姿势，人像照片这样拍，自然好看很吸睛","人像/2.txt"));
        list.add(new JqModel("https://pics0.baidu.com/feed/cefc1e178a82b9014e9541a3068a7a7a3912ef7f.jpeg@f_auto?token=85881e054c02eb3e3cfb93a9eec5823e","来抄作业吧，手机拍春天人像照片，就用这13个摄影美姿","人像/3.txt"));
        list.add(new JqModel("https://pics2.baidu.com/feed/4ec2d5628535e5dd2cb5d7155281f5e1cf1b6230.jpeg@f_auto?token=d4f56a8b3ad9c1e720c7d97ac69113fd","景美人也美，风景人像照片摄影技巧，新手快来学","人像/4.txt"));
        list.add(new JqModel("https://pics7.baidu.com/feed/d1a20cf431adcbefe716636a05353fd0a2cc9fe7.jpeg@f_auto?token=7b7fd242c6b385319989d27f64479c8f","把人像拍得不普通，这些摄影技巧学起来，出片高级很漂亮","人像/5.txt"));
        list.add(new JqModel("https://pics7.baidu.com/feed/c2fdfc039245d6881c1ef685d7b05f10d21b2477.jpeg@f_auto?token=966619d64e50ca00a57d76870fce2f80","晚霞人像真美，快来学怎么拍，11个技巧足够","人像/6.txt"));
        list.add(new JqModel("https://pics4.baidu.com/feed/562c11dfa9ec8a1317bde98a84fe2982a2ecc0c4.jpeg@f_auto?token=002758958ebdbd87143cccce53b96c71","8个春天人像摄影技巧，室内室外全讲解","人像/7.txt"));
        list.add(new JqModel("https://pics5.baidu.com/feed/6159252dd42a283488ae9de79ea3fde714cebff2.jpeg@f_auto?token=2fda2482d52bb0630f52451f6230d680","美艳动人，手机人像摄影技巧，来学这7个吧","人像/8.txt"));
        list.add(new JqModel("https://pics0.baidu.com/feed/bba1cd11728b471014cf0a23309da6f0fe0323da.jpeg@f_auto?token=a060df86795739fc33c8013d6dbcbb82","就这么拍，手机拍摄人像照片，美极了","人像/9.txt"));
        list.add(new JqModel("https://pics6.baidu.com/feed/908fa0ec08fa513d4dc9c3915ba693f7b3fbd972.jpeg@f_auto?token=1c940e162de2a4660ea50ea83e961c4e","手机拍人像照片，学这6个摄影技巧，自然好看","人像/10.txt"));
        return list;
    }
    /**
     * Fifth catalogue. Its first entry repeats the title of the last entry in getData but has a
     * different picture and path, so a title alone does not identify an entry across catalogues.
     */
    public static List<JqModel> getData4(){
        List<JqModel> list = new ArrayList<>();
        list.add(new JqModel("https://image.maigoo.com/upload/images/20171226/11084483569_640x400.jpg","手机人像拍照技巧 教你不用美颜也能拍出高颜值照片","手机/1.txt"));
        list.add(new JqModel("https://image.maigoo.com/upload/images/20231127/15163433098_640x420.jpg","拍照手机主要看什么参数 拍照手机怎么选","手机/2.txt"));
        list.add(new JqModel("https://image.maigoo.com/upload/images/20231127/15510790435_640x420.jpg","拍照手机怎么调相机参数 拍照手机怎么拍好看","手机/3.txt"));
        list.add(new JqModel("https://image.maigoo.com/upload/images/20191123/09295098060_1000x650.png","用手机怎么拍照好看？超强的10种手机拍照构图技巧图解","手机/4.txt"));
        list.add(new JqModel("https://image.maigoo.com/upload/images/20181219/09352415972_640x427.jpg","手机如何拍出大片感 12种手机拍照构图技巧","手机/5.txt"));
        list.add(new JqModel("https://pics6.baidu.com/feed/5bafa40f4bfbfbed3e4efb6f717daa38afc31f22.jpeg@f_auto?token=da097a98a1b2859b39e9deb23b55c288","用手机拍大片，5个手机摄影技巧，把日常拍得不一般","手机/6.txt"));
        list.add(new JqModel("https://pics6.baidu.com/feed/1c950a7b02087bf46a8357f6c6df0d2211dfcf58.jpeg@f_auto?token=bf5c25fb2473d0e2b9ea90cb2bf25501","6个手机拍照技巧，拍美日常风光，就是这么简单","手机/7.txt"));
        list.add(new JqModel("https://inews.gtimg.com/om_bt/OIhFmsbCjmIbKn90Rp52CVOJtSq99fLIZWyfm_0qlizxcAA/641","10个提升手机拍照的小技巧！不需要花钱 有手就行","手机/8.txt"));
        list.add(new JqModel("https://pics0.baidu.com/feed/d043ad4bd11373f053cb43befdeee0f0faed0403.jpeg@f_auto?token=add5c5a544ddbe7c26445de08593738c","掌握这11个摄影技巧，手机也能轻松拍大片","手机/9.txt"));
        list.add(new JqModel("https://pics5.baidu.com/feed/8ad4b31c8701a18bcf638abc564850062938fe2b.jpeg@f_auto?token=6e5b2b7a001aed37df099b9c50f9e8d4","用手机来大片，8个手机摄影技巧，把日常拍得不一般","手机/10.txt"));
        return list;
    }

    /**
     * Getters return the stored references unchanged, with no default substituted when a field was
     * set to null.
     */
    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters return this so calls can be chained, as in entry.setTitle(t).setUrl(u). They mutate
     * the same object, so the change is visible through every list that holds it.
     */
    public JqModel setImg(String img) {
        this.img = img;
        return this;
    }

    public JqModel setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Last of the chaining setters; like the others it neither checks nor normalises the value, so
     * a full address or a bare file name is stored as given.
     */
    public JqModel setUrl(String url) {
        this.url = url;
        return this;
    }
}
