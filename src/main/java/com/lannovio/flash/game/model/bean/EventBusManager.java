/*
 * Collects the string keys used to tag EventBus messages, so that a sender and every subscriber
 * compare against the same constant rather than a retyped literal. Each value is just a unique
 * piece of text; what matters is that no two constants share a value, since a subscriber matching
 * on the string would then react to both events.
 */
package com.lannovio.flash.game.model.bean;

/**
 * The values mix upper case with underscores and mixed case, and string matching is case
 * sensitive, so a key must be compared exactly as written; LoginSuccessResult and its two suffixed
 * variants share a prefix but are distinct keys, so matching by prefix would join them.
 */
public class EventBusManager {

    /**
     * 绑定手机号成功更新账号安全界面
     **/
    public static final String BindPhoneSuccessUpdateAccountSafety = "Bind_Phone_Success_Update_Account_Safety";
    /**
     * 添加账号成功刷新侧滑栏
     **/
    public static final String AddAccountSuccessUpdateSlide = "ADD_ACCOUNT_SUCCESS_UPDATE_SLIDE";
    /**
     * 添加账号成功刷新账号管理
     **/
    public static final String AddAccountSuccessUpdateAccountManager = "ADD_ACCOUNT_SUCCESS_UPDATE_ACCOUNT_MANAGER";
    /**
     * 成功登陆返回
     **/
    public static final String LoginSuccess = "LoginSuccess";
    /**
     * 删除网页收藏后刷新回收站
     **/
    public static final String DeleteWebCollectionUpdateRecycle = "Delete_Web_Collection_Update_Recycle";
    /**
     * 分享测试
     **/
    public static final String ShareCallBackResult = "Share_Call_Back_Result";
    /**
     * 侧滑栏选择角色
     **/
    public static final String SlideCheckedPlayer = "SLIDE_CHECKED_PLAYER";
    /**
     * 换绑定，删除角色
     **/
    public static final String UnbindingDeletePlayer = "UNBINDING_DELETE_PLAYER";
    /**
     * 改变我的对战页数据类型
     **/
    public static final String ChangeMyFightDataType = "Change_My_Fight_Data_Type";
    /**
     * 对战历史成功
     **/
    public static final String FinishSingleFightActivity = "Finish_Single_Fight_Activity";
    /**
     * 登陆返回
     **/
    public static final String LoginSuccessResult = "LOGIN_SUCCESS_RESULT";
    /**
     * 登陆返回为空数据扩展字段
     **/
    public static final String LoginSuccessResult_NULL_ACCOUNT = "LOGIN_SUCCESS_RESULT_NULL_ACCOUNT";
    /**
     * 登陆返回的为有效账号
     **/
    public static final String LoginSuccessResult_USEFUL_ACCOUNT = "LOGIN_SUCCESS_RESULT_USEFUL_ACCOUNT";
    /**
     * 显示帖子分类列表
     **/
    public static final String PostShowTypeList = "Post_Show_Type_List";
    /**
     * 隐藏帖子分类列表
     **/
    public static final String PostHideTypeList = "Post_Hide_Type_List";
    /**
     * 完成隐藏帖子分类列表
     **/
    public static final String PostHideTypeListFinish = "Post_Hide_Type_List_Finish";
    /**
     * 设置帖子分类首页背景为gone
     **/
    public static final String PostShowTypeListHomeBgVisible = "Post_Show_Type_List_Home_Bg_Visible";
    /**
     * 完成显示帖子分类列表
     **/
    public static final String PostShowTypeListFinish = "Post_Show_Type_List_Finish";
    /**
     * 当DH sdk中有activity的时候，调用此广播来转发。
     **/
    public static final String DHSDKHandleResult = "DH_SDK_HANDLE_RESULT";
    /**
     * 切换APP_ID
     **/
    public static final String ChangeAccountSuccess = "CHANGE_ACCOUNT_SUCCESS";

}
