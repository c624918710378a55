/*
 * Defines endpoint addresses for a remote study API as public static final strings, plus two
 * integer response codes. Each endpoint is a constant concatenation of a path onto one base: the
 * business base IP, the auth base IPLOIN, or the file base IPFIlE. The class has no state or
 * methods, so callers read the fields directly. Several values end in "?", "=" or "?key=", and
 * callers append a query value to them. Every field is a compile-time constant, so javac copies
 * its value into each class that uses it, and those classes must be recompiled when a value here
 * changes.
 */
package com.example.totomohiro.yzstudy.config;

/**
 * Every member is static, so code uses fields as Urls.NAME and never needs an instance.
 */
public class Urls {
    //成功返回识别码
    public static final int SUCCESSOCDE = 1000;
    /**
     * The shown code gives no rule for which response carries this value rather than SUCCESSOCDE.
     * Like SUCCESSOCDE, it is an int constant that gets inlined into callers and used in switch
     * labels or equality checks.
     */
    public static final int SUCCESSOCDE1 = 2000;
    //地址
    // 正式
    public static final String IP = "https://api.study.example/cert-biz/";
    /**
     * No constant in this class is built on this media base, so any code that uses it builds its
     * own paths. Changing it has no effect on the endpoints defined here.
     */
    public static final String IPVI = "https://media.study.example/";
    /**
     * Login, sms code, password, mobile, account removal and user detail endpoints are all built
     * on this auth base, and so is GET_AGENT_INFO. Because the base ends in a slash, those paths
     * are written without a leading slash, so changing this value moves all of them at once.
     */
    public static final String IPLOIN = "https://api.study.example/cert-auth/";
    /**
     * The value ends in "fileUrl=", so callers append a stored file path to it. IMG_THUMB can then
     * be appended as well: IPIMG + path + IMG_THUMB gives the same download with an extra
     * type=thumb parameter.
     */
    public static final String IPIMG = "https://api.study.example/cert-file/download?fileUrl=";
    /**
     * UPIMAGE and UPIMAGEMANY are built on this base. Every base and endpoint here is a constant
     * expression, so textual order does not matter. If a base were made non-constant, for example
     * read at runtime, a field declared above it would see null during static initialisation and
     * would contain the text "null".
     */
    public static final String IPFIlE = "https://api.study.example/cert-file/";

    //图片缩略图
    public static final String IMG_THUMB ="&type=thumb" ;
    //上传文件
    public static final String UPIMAGE = IPFIlE + "upload";
    //批量上传文件
    public static final String UPIMAGEMANY = IPFIlE + "upload-many";
    //验证码获取
    public static final String SENDCODE = IPLOIN + "sms/send-identity-code";
    //注册验证码获取
    public static final String RGISTERCODE = IPLOIN + "sms/send-register-code";
    //找回密码验证码获取
    public static final String BACKCODE = IPLOIN + "sms/send-find-password-code";
    /**
     * The path matches BACKCODE's except that it starts with a slash. After the base's own
     * trailing slash, the resulting string therefore differs from BACKCODE, and an equals check
     * between the two returns false.
     */
    public static final String SENDCODE_PWD = IPLOIN + "/sms/send-find-password-code";
    //注册
    public static final String REGISTER = IPLOIN + "register";
    //判断手机号码是否存在
    public static final String PHONEEXISTS = IPLOIN + "is-mobile-exists";
    //注册网易云信用户
    public static final String REGISTERIM = IP + "im/create-user";
    //修改云信
    public static final String UPDATAIM = IP + "im/update-user";
    //获取云信token
    public static final String GETIMTOKEN = IP + "im/get-token";
    //登陆获取验证码
    public static final String LOGINCODE = IPLOIN + "sms/send-login-code";
    //登陆
    public static final String LOGIN = IPLOIN + "oauth/token";
    //验证码登陆
    public static final String CODELOIN = IPLOIN + "sms-login";
    //修改密码
    public static final String UPPWD = IPLOIN + "oapi/update-password";
    //修改密码后刷新token
    public static final String UPPWD_DELTOKEN = IPLOIN + "oapi/delToken";
    //修改手机号码
    public static final String UPDATE_MOBILE = IPLOIN + "oapi/update-mobile";
    //注销账号
    public static final String REMOVE_ACCOUNT = IPLOIN + "oapi/remove-account";
    //注销账号 验证码获取
    public static final String REMOVE_CODE = IPLOIN + "sms/send-removeaccount-code";
    //会员编号登录发送短信
    public static final String SEND_MMOBILE_CODE = IPLOIN + "sms/send-mmobile-code";
    //获取用户信息
    public static final String GETUSERINFO = IPLOIN + "oapi/user-detail";
    //修改用户信息
    public static final String MODIFY_USER_INFO = IPLOIN + "oapi/modify-user";
    //版本更新
    public static final String UPVERSION = IP + "app/versionverify";
    //地域列表
    public static final String CITYLIST = IP + "area/list";
    //专业列表
    public static final String GETMAJORLIST = IP + "major-all/list";
    //绑定专业
    public static final String MYMAJOR = IP + "major/list";
    //绑定学校
    public static final String MYSCHOOL = IP + "school/list";
    //获取绑定的班级
    public static final String MYCLASS = IP + "classes/list";
    //设置默认班级
    public static final String SET_CLASS = IP + "class-student/setDefault";
    //绑定班级
    public static final String BINDCLASS = IP + "user-student/bind";
    //是否绑定班级
    public static final String ISBINDCLASS = IP + "user-student/is-bind";
    //获取绑定信息
    public static final String GETBINDINfO = IP + "student/info";
    //检查是否更新个人信息
    public static final String CHECKINFO = IP + "student/checkInfo?studentId=";
    //请假
    public static final String LEAVE = IP + "leave/ask";
    // 签到-第一次
    public static final String SIGNIN = IP + "sign/sign-first";
    // 签到-第二次
    public static final String SIGNBACK = IP + "sign/sign-last";
    //获取学员信息参数
    public static final String GETINFOPRAM = IP + "student/info-pram";
    //轮播图接口
    public static final String BANNER = IP + "dict/list";
    //节日信息
    public static final String FESTIVALINFO = IP + "festivalInfo/now";
    //首页图标和我的学习
    public static final String HOMEINFO = IP + "app/index/info";
    //通知公告未读数
    public static final String NOTICE_NUM = IP + "/notice/getUnReadNumber";
    //账号验证
    public static final String VERIFYCODE = IPLOIN + "sms/verify-code";
    //学习路径统计
    public static final String LEARNPATHINFO = IP + "app/learnPathCInfo";
    //学习路径
    public static final String lEARNPATH = IP + "app/learnPath";
    //学习进度报表
    public static final String GETSTUDENTLOG = IP + "course-video-log/study-log";
    //学习活跃周报
    public static final String LEARNREPORT = IP + "app/learnReport";
    //学期信息
    public static final String LEARNDAY = IP + "app/learnReport/getSemester";
    //学习成就
    public static final String ACHIEVEMENT_INFO = IP + "app/achievement/info";
    //完成数量统计
    public static final String FINISHNUMAANALYSIS = IP + "app/finishNumAanalysis";
    //累计学习天数
    public static final String LDSRNADY_AANALYSIS = IP + "app/learnDaysAanalysis";
    //累计观看直播
    public static final String WATCHLIVE_AANALYSIS = IP + "app/watchLiveTimesAanalysis";
    //学习荣誉墙//证书
    public static final String CERT_LIST = IP + "app/cert/list";
    //累计观看点播
    public static final String WATCHTIME_AANALYSIS = IP + "app/watchTimeAanalysis";
    //学习信息
    public static final String GET_LEARN_INFO = IP + "app/learn/info";
    //学习情况数据
    public static final String LEARNSITUATION_DATA = IP + "app/learnSituation/timeData";
    //本周最近学习
    public static final String GET_WEEKLATELY_COURSE = IP + "app/getWeekLatelyCourses";
    //设置关注
    public static final String SETFOCUS = IP + "course/setFocus";
    //课程详情
    public static final String COURSE_INFO = IP + "course/info_v1?courseId=";
    //四大应用资讯
    public static final String GETNEWSLISAT = IP + "cms/list";
    //我的课程列表
    public static final String GETMYCOURELISAT = IP + "mycourse/list";
    //搜索词列表
    public static final String GET_SEARCH_WORD = IP + "searchWord/wordList";
    //项目列表
    public static final String GETPROJECTLISAT = IP + "project/list";
    //课程通知
    public static final String NOTICE_LIST = IP + "/notice/mylist";
    //课程通知阅读
    public static final String NOTICE_READ = IP + "/notice/read?";
    //课程通知详情
    public static final String NOTICE_INFO = IP + "/notice/info?";
    //删除课程通知
    public static final String NOTICE_DEL = IP + "/notice/delete";

    //课程视频列表
    public static final String COURSEVIDOLIST = IP + "course-video/list_v1";
    /**
     * The course plan list is on the business base and takes no built-in query suffix, so any
     * parameters come from the caller's request.
     */
    public static final String GETPLANLIST = IP + "course-plan/list";
    //视频日志上传
    public static final String UPVIDEOTIME = IP + "course-video-log/insert";
    //视频回放
    public static final String GETVIDEOLOG = IP + "videolog/list";
    /**
     * This reads from the same course-video-log resource that UPVIDEOTIME inserts into and
     * GETSTUDENTLOG reports on, so a change to that resource's prefix affects all three constants.
     */
    public static final String GETVIDEOPOSITION = IP + "course-video-log/list";
    //视频操作日志
    public static final String INSERT_VIDEO_LOG = IP + "courseVideoOperateLog/insert";
    //团队智库 //分享
    public static final String GETSHARELISAT = IP + "share/list";
    //团队智库 //我的分享
    public static final String MYSHARELIST = IP + "share/my-list";
    //团队智库 //添加
    public static final String SHAREINSERT = IP + "share/insert";
    //团队智库 //删除
    public static final String DELETESHARE = IP + "share/del";

    //课程列表
    public static final String GETHOMELISAT = IP + "course/list";
    /**
     * The payment info endpoint is on the business base, like GETORDERNO below, and not on the
     * auth base.
     */
    public static final String GETPAYINFO = IP + "payment/alipayinfo";
    /**
     * The payment number endpoint sits beside GETPAYINFO under the same payment prefix. Both are
     * separate constants, so a changed prefix must be edited in each.
     */
    public static final String GETORDERNO = IP + "payment/payno";
    //团队智库 //获取作业
    public static final String GETHOMEWORKLUST = IP + "homework/mylist";
    /**
     * The homework info endpoint, next to GETHOMEWORKLUST; answers for the same homework use the
     * separate homeworkanswer prefix in the four constants below.
     */
    public static final String GETHOMEWORKINFO = IP + "homework/info";
    //团队智库 //获取答案
    public static final String GETANSWER = IP + "homeworkanswer/info";
    //团队智库 //添加答案
    public static final String INSERTHOMEWORK = IP + "homeworkanswer/insert";
    //团队智库 //删除答案
    public static final String DELTAHOMEWORK = IP + "homeworkanswer/del";
    //团队智库 //修改答案
    public static final String UPDATAHOMEWORK = IP + "homeworkanswer/update";

    //忘记密码
    public static final String FORGETPWD = IPLOIN + "boss/forgetPwd";
    //修改密码
    public static final String UPDATAPWD = IPLOIN + "boss/updatePwd";

    /**
     * The course catalog list, on the business base with no query suffix.
     */
    public static final String COURSECATALOGLIST = IP + "course-catalog/list";

    //添加评论
    public static final String ADDCOMMENT = IP + "videoLectureComment/review";


    /**
     * The notes list shares the course-video prefix with COURSEVIDOLIST but has its own path
     * segment.
     */
    public static final String NOTES_LIST = IP + "course-video-notes/list";

    /**
     * This uses the same festivalInfo prefix as FESTIVALINFO, so moving that resource means
     * editing both constants.
     */
    public static final String FESTIVALINFO_AD = IP + "festivalInfo/ad";

    //分渠道
    public static final String GET_AGENT_INFO = IPLOIN + "dept/agentInfo?channelCode=";
    /**
     * The login log insert is on the business base, although LOGIN and CODELOIN use the auth base,
     * so the two bases cannot be merged without moving this path.
     */
    public static final String INSERT_LOGIN_LOG = IP + "userLoginLog/insert";

    /**
     * Under the sign prefix, as are SIGNIN and SIGNBACK, but with a different last segment, so the
     * three are separate endpoints and not aliases.
     */
    public static final String SIGN_IN = IP + "sign/signin";
    /**
     * The sign status endpoint, a separate path under the same sign prefix as SIGN_IN.
     */
    public static final String SIGN_IN_STATUS = IP + "sign/info";

    /**
     * The online video list; VIDEOONLINE_VIDEO below is a second path under the same video-online
     * prefix.
     */
    public static final String VIDEOONLINE =IP +"video-online/list";
    //添加广告浏览热度
    public static final String ADD_ADCLICKS = IP + "ad/addClicks";
    //视频详情
    public static final String VIDEOONLINE_INFO =IP +"videoOnlineTrial/info?trialId=";
    /**
     * Under the video-online prefix, while VIDEOONLINE_INFO above uses the videoOnlineTrial prefix
     * and ends in "trialId=" for the caller to complete.
     */
    public static final String VIDEOONLINE_VIDEO =IP +"video-online/videolist";
    //视频讲座
    public static final String VIDEOLECTURE_LIST =IP +"videoLecture/list";
    /**
     * This sits under the same ad prefix as ADD_ADCLICKS, so editing that prefix affects both
     * constants.
     */
    public static final String GET_ADLIST = IP+"ad/getAdList";

    //视频讲座详情
    public static final String VIDEOLECTURE_DECTILE =IP +"videoLecture/info";
    //点赞
    public static final String COMMENT_DIGG =IP+"videoLectureComment/digg";
    //评论列表
    public static final String VIDEO_LECTURE_COMMENT =IP+"videoLectureComment/commentList";
    //按讲座ID获取讲座详情
    public static final String LECTURE_DETAILS =IP+"videoLecture/info?lectureId=";
    //删除评论
    public static final String COMMENT_DELETE =IP+"videoLectureComment/delete";

    /**培训证书*/
    //新增证书
    public static final String INSERT_STUDENT_TRAINING = IP+"studentTrainingCert/insert";
    //修改证书
    public static final String UPDATE_STUDENT_TRAINING = IP+"studentTrainingCert/update";
    //证书详情
    public static final String  INFO_STUDENT_TRAINING = IP+"studentTrainingCert/info";
    //删除证书
    public static final String DEL_STUDENT_TRAINING = IP+"studentTrainingCert/delete";
    //证书列表
    public static final String LIST_STUDENT_TRAINING = IP+"studentTrainingCert/list";
    /**工作经历*/
    //添加
    public static final String INSERT_STUDENT_WORK = IP+"student-work/insert";
    //修改
    public static final String UPDATA_STUDENT_WORK = IP+"student-work/update";
    //删除
    public static final String DEL_STUDENT_WORK = IP+"student-work/del";
    //详情
    public static final String GET_STUDENT_WORK = IP+"student-work/info";
    //列表
    public static final String GET_STUDENT_WORK_LIST = IP+"student-work/list";
    /**荣誉经历*/
    //添加
    public static final String INSERT_STUDENT_HONOR = IP+"student-honor/insert";
    //修改
    public static final String UPDATA_STUDENT_HONOR= IP+"student-honor/update";
    //删除
    public static final String DEL_STUDENT_HONOR = IP+"student-honor/del";
    //详情
    public static final String GET_STUDENT_HONOR = IP+"student-honor/info";
    //列表
    public static final String GET_STUDENT_HONOR_LIST = IP+"student-honor/list";
    /**语言能力*/
    //添加
    public static final String INSERT_STUDENT_LAN= IP+"student-lan/insert";
    //修改
    public static final String UPDATA_STUDENT_LAN= IP+"student-lan/update";
    //删除
    public static final String DEL_STUDENT_LAN = IP+"student-lan/del";
    //详情
    public static final String GWT_STUDENT_LAN = IP+"student-lan/info";
    //列表
    public static final String GWT_STUDENT_LAN_LIST= IP+"student-lan/list";

    /**教育经历*/
    //添加
    public static final String INSERT_STUDENT_EDUCATION= IP+"student-education/insert";
    //修改
    public static final String UPDATA_STUDENT_EDUCATION= IP+"student-education/update";
    //删除
    public static final String DELETE_STUDENT_EDUCATION = IP+"student-education/del";
    //详情
    public static final String GWT_STUDENT_EDUCATION = IP+"student-education/info";
    //列表
    public static final String GWT_STUDENT_EDUCATION_LIST= IP+"student-education/list";

    /**基础信息*/
    //添加
    public static final String INSERT_STUDENT_INFO= IP+"student/insert";
    //修改
    public static final String UPDATA_STUDENT_INFO= IP+"student/update";
}
