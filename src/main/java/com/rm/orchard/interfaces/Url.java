/*
 * Holds the server address strings the app posts to. Every endpoint constant is BASE_URL followed
 * by a path beginning with a slash and ending in .rm. Each is built by concatenation at compile
 * time, so editing BASE_URL moves all of them at once. The values are complete addresses, which
 * fits ApiService, whose methods take the full address through @Url rather than a Retrofit base
 * path. The Chinese comments above each constant name the action the endpoint serves.
 */
package com.rm.orchard.interfaces;

/**
 * Interface fields are implicitly public static final, so every entry here is a compile-time
 * constant. Classes compiled against it copy the values into their own bytecode, so after editing
 * one, every class that uses it must be recompiled, or it keeps the old string.
 */
public interface Url {
    /**
     * Has no trailing slash because every path below begins with '/'. For example, BASE_URL +
     * "/index.rm" gives the api segment followed by /index.rm. Adding a slash here would produce a
     * double slash in every endpoint.
     */
    String BASE_URL = "https://www.fruitmall.example/api";
    /**
     * Unlike BASE_URL, this ends with a slash and has no /api segment. A relative path such as
     * img/a.jpg can be appended directly to give the site root followed by img/a.jpg. A path that
     * already begins with '/' would produce a double slash.
     */
    String PIC_URL_PREFIX = "https://www.fruitmall.example/";
    //登录
    String Login = BASE_URL + "/account_login.rm";
    //第三方登录
    String Login_third = BASE_URL + "/third_login.rm";
    //注册
    String Register = BASE_URL + "/account_reg.rm";
    //个人中心
    String Personal_Center = BASE_URL + "/userinfo.rm";
    //首页
    String Home_Fragment = BASE_URL + "/index.rm";
    //首页消息列表
    String Home_Message = BASE_URL + "/message_list.rm";
    //首页消息详情
    String Home_Message_Detail = BASE_URL + "/message_details.rm";
    //省级地址列表
    String Province_List = BASE_URL + "/prov_list.rm";
    //获取市级区域下列表
    String City_List = BASE_URL + "/city_list.rm";
    //获取验证码
    String Verification_code = BASE_URL + "/get_smscode.rm";
    //忘记密码
    String Password_back = BASE_URL + "/update_pwd.rm";
    //  修改密码
    String Pass_Modify = BASE_URL + "/update_pwd2.rm";
    //上传修改头像
    String Photo = BASE_URL + "/userhead_edit.rm";
    //新增邮寄信息
    String Address_Add = BASE_URL + "/deliveryaddress_add.rm";
    //编辑修改邮寄信息
    String Address_Et = BASE_URL + "/deliveryaddress_edit.rm";
    //删除地址
    String Address_De = BASE_URL + "/deliveryaddress_delete.rm";
    //获取所有地址列表
    String Address_List = BASE_URL + "/deliveryaddress_list.rm";
    //获取商品分类列表
    String Goods_Type = BASE_URL + "/goodstype_list.rm";
    //获取购物车列表
    String ShoppingCar = BASE_URL + "/shoppingcart_list.rm";
    //购物车删除
    String ShoppingCart_Del = BASE_URL + "/shoppingcart_detele.rm";
    //购物车新增编辑
    String ShoppingCart_Add = BASE_URL + "/shoppingcart_add.rm";
    //购物车编辑
    String ShoppingEdit = BASE_URL + "/shoppingcart_edit.rm";
    //查询是否收藏
    String Collection_is = BASE_URL + "/collecon_is.rm";
    //上传生成提交订单
    String Order_Add = BASE_URL + "/add_order.rm";
    //获取订单列表
    String Order_All = BASE_URL + "/my_order.rm";
    //订单列表
    String Order_List = BASE_URL + "/orderbus_list.rm";
    //待付款订单
    String Order_toPay = BASE_URL + "/no_payinfo.rm";
    //待收货订单
    String Order_toReceived = BASE_URL + "/no_goods.rm";
    //待评价订单
    String Order_toAppraise = BASE_URL + "/no_appraise.rm";
    //订单详情
    String Order_Detail = BASE_URL + "/orderbus_details.rm";
    //取消订单
    String Order_Cancel = BASE_URL + "/orderbus_cancel.rm";
    //提交支付相关请求
    String Order_Pay = BASE_URL + "/pay_sub.rm";
    //订单物流查询
    String Logistics = BASE_URL + "/particulars.rm";
    //确认收货
    String Order_Complete = BASE_URL + "/order_arriveConfirm.rm";
    //退货
    String Order_Refund = BASE_URL + "/order_refund.rm";
    //提交评价内容
    String Evaluation = BASE_URL + "/orderevaluate_sub.rm";
    //加入购物车确认生成订单
    String Order_Confirm = BASE_URL + "/orderbus_add_shoppingcart.rm";
    //意见反馈
    String Feedback = BASE_URL + "/consult_sub.rm";
    //联系我们
    String CallUs = BASE_URL + "/call_us.rm";
    //查询商品已经收藏列表
    String Collection_List = BASE_URL + "/collecon_list.rm";
    //收藏的增加
    String Collection_add = BASE_URL + "/collecon_add.rm";
    //收藏的取消
    String Collection_delete = BASE_URL + "/collecon_delete.rm";
    //获取平台消息
    String Plat_News = BASE_URL + "/notice_list.rm";
    //平台消息详情
    String Plat_News_Detail = BASE_URL + "/notice_details.rm";
    //全部订单评价列表
    String Evaluation_List = BASE_URL + "/goods_evaluate.rm";
    //获取优惠券列表
    String Coupons = BASE_URL + "/my_coupon_list.rm";
    //商品详情
    String Goods_Detail = BASE_URL + "/goods_details.rm";
    //获取分页搜索商品列表
    String Search_List = BASE_URL + "/index_search.rm";
    //获取退款退货订单列表
    String AfterSales = BASE_URL + "/orderbus_refund_list.rm";
    //获取退款退货订单详情
    String ORDER_REFUNDAFTER_DETAIL = BASE_URL + "/orderbus_refund_details.rm";
    //提交实名认证
    String Name_Certification = BASE_URL + "/identification_sub.rm";
    //获取个人银行卡列表
    String Bankcard_List = BASE_URL + "/bankcard_list.rm";
    //获取个人账户数据
    String Account = BASE_URL + "/my_balance.rm";
    //获取积分数据
    String Points = BASE_URL + "/my_cent.rm";
    //获取账户流水详情
    String Money_Detail = BASE_URL + "/balance_log.rm";
    //积分详情
    String Points_Detail = BASE_URL + "/my_centdetail.rm";
    //用户充值记录
    String Charge_List = BASE_URL + "/recharge_list.rm";
    //提交充值
    String Charge = BASE_URL + "/charge_sub.rm";
    //用户提现申请
    String Cash_Out = BASE_URL + "/cent_withdraw.rm";
    //提现说明
    String Cash_Out_Introduct = BASE_URL + "/cent_withdraw_introduct.rm";
    //获取分页获取指定id下的预售商品列表
    String Presale_List = BASE_URL + "/pregoods_list.rm";
    //二维码信息
    String QrCode = BASE_URL + "/qrcode_info.rm";
    //获取限时抢购商品时间
    String Skilltime_List = BASE_URL + "/skilltime_list.rm";
    //获取指定时间下的秒杀商品列表
    String Skillgoods_List = BASE_URL + "/skillgoods_list.rm";
    //获取开屏广告
    String getLaunch = BASE_URL + "/get_adverte.rm";
    //添加银行卡
    String Bankcard_Add = BASE_URL + "/bankcard_add.rm";
    //获取客服QQ号码
    String getQQ = BASE_URL + "/get_qq.rm";
    //获取银行名称
    String Bankname_List = BASE_URL + "/get_bankname.rm";
    //会员等级
    String MyGrades = BASE_URL + "/user_viptype.rm";
    //会员升级充值金额
    String MyGrades_Money = BASE_URL + "/viptype_upgrade_recharge.rm";
    //推广列表
    String Team_People = BASE_URL + "/team_invite_list.rm";
    //团队列表首页
    String Team_Mine = BASE_URL + "/team_index.rm";
    //请求地区数据
    String Area_List = BASE_URL + "/district_list.rm";
    //银行省份
    String Bank_Provice = BASE_URL + "/bank_provice_list.rm";
    //银行城市
    String Bank_City = BASE_URL + "/bank_city_list.rm";
    //检查版本更新
    String checkVersion = BASE_URL + "/get_version.rm";
    //分享信息
    String ShareInfo = BASE_URL + "/share_app.rm";
}
