/*
 * Holds a script's role listing as a three-level tree: the outer object carries script-level
 * values and a list of ListBean roles, and each role carries a list of UserListBean users. All
 * three classes implement Serializable without declaring a serialVersionUID. State lives only in
 * the fields and moves through plain getters and setters, apart from getRoleTypeStr, which turns
 * the numeric role type into a display label, and the public scriptId field, which callers access
 * directly. The outer and role levels mostly use wrapper types that can stay null, while the user
 * level uses primitives that default to 0.
 */
package com.example.http_lib.response;

import java.io.Serializable;
import java.util.List;

public class ScriptRoleBean implements Serializable {

    private String scriptName;
    /**
     * roleScriptId and userId are Long wrappers, so a getter returns null when the value was never
     * set, and unboxing that null into a long throws NullPointerException.
     */
    private Long roleScriptId;
    private Long userId;
    /**
     * isCollectionScript is an Integer, not a boolean; the class gives its values no meaning and
     * leaves a null as null.
     */
    private Integer isCollectionScript;
    /**
     * setList stores the caller's List reference, and getList returns that same object, so edits
     * made through either change this bean. The field is null until setList runs, so check for
     * null before iterating. Serializing the bean requires the supplied List implementation and
     * every element in it to be serializable, or ObjectOutputStream throws
     * NotSerializableException.
     */
    private List<ListBean> list;

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public Long getRoleScriptId() {
        return roleScriptId;
    }

    public void setRoleScriptId(Long roleScriptId) {
        this.roleScriptId = roleScriptId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Returns the raw Integer; a test such as getIsCollectionScript() == 1 unboxes it and throws
     * NullPointerException when it was never set.
     */
    public Integer getIsCollectionScript() {
        return isCollectionScript;
    }

    public void setIsCollectionScript(Integer isCollectionScript) {
        this.isCollectionScript = isCollectionScript;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One role within the script. Most values are wrapper types that read as null when missing,
     * and getRoleTypeStr is the only member that computes anything from a field.
     */
    public static class ListBean implements Serializable {

        /**
         * roleCollectionNum and playerNum are Long wrappers that are null until set, so arithmetic
         * on their getters must check for null first.
         */
        private Long roleCollectionNum;
        private Long playerNum;
        private Integer collectionRecord;
        private String roleBiography;
        private Long createTime;
        private Integer isApply;
        /**
         * roleSex, isApply, isCollection and collectionRecord are Integer codes that this class
         * never maps to labels; only roleType gets a label, through getRoleTypeStr.
         */
        private Integer roleSex;
        private Integer isCollection;
        /**
         * roleAge is a String, not a number, so ordering roles by it compares text, and "9" sorts
         * after "10".
         */
        private String roleAge;
        private String roleCover;
        private String roleDefinition;
        private String roleHeadPortrait;
        private Long roleId;
        private String roleName;
        /**
         * This roleScriptId is an Integer, while the enclosing class keeps roleScriptId as a Long.
         * Integer.equals(Long) always returns false, so compare the two through longValue() rather
         * than equals.
         */
        private Integer roleScriptId;
        private String roleScene;
        private String roleLines;
        /**
         * roleTags is a single String that this class never splits; its separator format depends
         * entirely on whoever sets it.
         */
        private String roleTags;
        private Integer roleType;
        /**
         * userList stores the caller's reference as it is and stays null until setUserList is
         * called, just like the outer list.
         */
        private List<UserListBean> userList;
        /**
         * scriptId is a public primitive with no getter or setter, so callers read and write the
         * field directly and it defaults to 0 rather than null. Because it is public, renaming it
         * or making it private breaks every direct access.
         */
        public long scriptId;
        /**
         * This scriptName is separate from the enclosing bean's scriptName, and setting one does
         * not update the other.
         */
        private String scriptName;

        public String getRoleLines() {
            return roleLines;
        }

        public void setRoleLines(String roleLines) {
            this.roleLines = roleLines;
        }

        public Long getRoleCollectionNum() {
            return roleCollectionNum;
        }

        public void setRoleCollectionNum(Long roleCollectionNum) {
            this.roleCollectionNum = roleCollectionNum;
        }

        public Long getPlayerNum() {
            return playerNum;
        }

        public void setPlayerNum(Long playerNum) {
            this.playerNum = playerNum;
        }

        public Integer getCollectionRecord() {
            return collectionRecord;
        }

        public void setCollectionRecord(Integer collectionRecord) {
            this.collectionRecord = collectionRecord;
        }

        public String getRoleBiography() {
            return roleBiography;
        }

        public void setRoleBiography(String roleBiography) {
            this.roleBiography = roleBiography;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Integer getIsApply() {
            return isApply;
        }

        public void setIsApply(Integer isApply) {
            this.isApply = isApply;
        }

        public Integer getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(Integer isCollection) {
            this.isCollection = isCollection;
        }

        public String getRoleAge() {
            return roleAge;
        }

        public void setRoleAge(String roleAge) {
            this.roleAge = roleAge;
        }

        public String getRoleHeadPortrait() {
            return roleHeadPortrait;
        }

        public void setRoleHeadPortrait(String roleHeadPortrait) {
            this.roleHeadPortrait = roleHeadPortrait;
        }

        public Long getRoleId() {
            return roleId;
        }

        public void setRoleId(Long roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public Integer getRoleScriptId() {
            return roleScriptId;
        }

        public void setRoleScriptId(Integer roleScriptId) {
            this.roleScriptId = roleScriptId;
        }

        public Integer getRoleSex() {
            return roleSex;
        }

        public void setRoleSex(Integer roleSex) {
            this.roleSex = roleSex;
        }

        public String getRoleTags() {
            return roleTags;
        }

        public void setRoleTags(String roleTags) {
            this.roleTags = roleTags;
        }

        /**
         * Returns the raw code, possibly null; getRoleTypeStr gives a label without throwing on
         * null.
         */
        public Integer getRoleType() {
            return roleType;
        }
        // Display label for the role type code; unknown codes give an empty string
        public String getRoleTypeStr() {
            // The null test must come first, because each comparison below unboxes roleType and
            // unboxing null throws NullPointerException. A null roleType returns the same literal
            // that code 0 gets.
            if(roleType ==null){
                return "无";
            }

            // typeStr starts empty and is returned unchanged when no branch matches, so roleType 7
            // or -1 yields the empty string.
            String typeStr = "";
            // Each branch compares the unboxed int. For example, Integer.valueOf(3) fails the
            // first two tests and sets typeStr to the third branch's literal.
            if (roleType ==1){
                typeStr = "主演";
            }else if (roleType ==2){
                typeStr = "特约";
            }else if (roleType ==3){
                typeStr = "配角";
            }else if (roleType ==4){
                typeStr = "客串";
            }else if (roleType ==5){
                typeStr = "临演";
            }else if (roleType ==6){
                typeStr = "群演";
            }else if (roleType ==0){
                // Code 0 is tested last but gives the same label as the null case, so a caller
                // cannot tell a missing type from an explicit 0 by the label alone.
                typeStr = "无";
            }
            return typeStr;
        }

        public void setRoleType(Integer roleType) {
            this.roleType = roleType;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        public String getRoleCover() {
            return roleCover;
        }

        public void setRoleCover(String roleCover) {
            this.roleCover = roleCover;
        }

        public String getRoleScene() {
            return roleScene;
        }

        public void setRoleScene(String roleScene) {
            this.roleScene = roleScene;
        }

        public String getRoleDefinition() {
            return roleDefinition;
        }

        public void setRoleDefinition(String roleDefinition) {
            this.roleDefinition = roleDefinition;
        }

        public String getScriptName() {
            return scriptName;
        }

        public void setScriptName(String scriptName) {
            this.scriptName = scriptName;
        }

        /**
         * One user attached to a role. Every field is a plain value with its own getter and setter
         * and no checks, and the numeric fields are primitives that read as 0 when never set.
         */
        public static class UserListBean implements Serializable{

            /**
             * createTime, userBirthday and userIdentificationTime are long primitives, so an unset
             * value reads as 0 and cannot be told apart from a stored 0.
             */
            private long createTime;
            private String userAccount;
            private long userBirthday;
            private int userBrowseNum;
            private String userCity;
            private String userHeadPortrait;
            private int userHeight;
            /**
             * This userId is an int while the enclosing class's userId is a Long. Comparing the
             * two with == unboxes the Long and throws NullPointerException when that Long is null.
             */
            private int userId;
            /**
             * userIdentification and userIdentifying are separate int fields; nothing here links
             * them, so setting one leaves the other unchanged.
             */
            private int userIdentification;
            private long userIdentificationTime;
            private int userIdentifying;
            private int userInfomationId;
            private String userNickName;
            private String userNimToken;
            private String userNoticeRegid;
            private String userPassword;
            private String userPersonTag;
            private String userProfession;
            private String userSchool;
            private int userScore;
            private int userSex;
            private String userSimpleDiscription;
            private String userSpecialtyTag;
            private String userTel;
            private int userWeight;

            public String getUserCity() {
                return userCity;
            }

            public void setUserCity(String userCity) {
                this.userCity = userCity;
            }

            public String getUserPassword() {
                return userPassword;
            }

            public void setUserPassword(String userPassword) {
                this.userPassword = userPassword;
            }

            public int getUserWeight() {
                return userWeight;
            }

            public void setUserWeight(int userWeight) {
                this.userWeight = userWeight;
            }

            public String getUserNoticeRegid() {
                return userNoticeRegid;
            }

            public void setUserNoticeRegid(String userNoticeRegid) {
                this.userNoticeRegid = userNoticeRegid;
            }

            public int getUserInfomationId() {
                return userInfomationId;
            }

            public void setUserInfomationId(int userInfomationId) {
                this.userInfomationId = userInfomationId;
            }

            public int getUserScore() {
                return userScore;
            }

            public void setUserScore(int userScore) {
                this.userScore = userScore;
            }

            public String getUserSpecialtyTag() {
                return userSpecialtyTag;
            }

            public void setUserSpecialtyTag(String userSpecialtyTag) {
                this.userSpecialtyTag = userSpecialtyTag;
            }

            public String getUserNimToken() {
                return userNimToken;
            }

            public void setUserNimToken(String userNimToken) {
                this.userNimToken = userNimToken;
            }

            public String getUserPersonTag() {
                return userPersonTag;
            }

            public void setUserPersonTag(String userPersonTag) {
                this.userPersonTag = userPersonTag;
            }

            public String getUserSimpleDiscription() {
                return userSimpleDiscription;
            }

            public void setUserSimpleDiscription(String userSimpleDiscription) {
                this.userSimpleDiscription = userSimpleDiscription;
            }

            public long getUserIdentificationTime() {
                return userIdentificationTime;
            }

            public void setUserIdentificationTime(long userIdentificationTime) {
                this.userIdentificationTime = userIdentificationTime;
            }

            public int getUserIdentification() {
                return userIdentification;
            }

            public void setUserIdentification(int userIdentification) {
                this.userIdentification = userIdentification;
            }

            public int getUserHeight() {
                return userHeight;
            }

            public void setUserHeight(int userHeight) {
                this.userHeight = userHeight;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public long getUserBirthday() {
                return userBirthday;
            }

            public void setUserBirthday(long userBirthday) {
                this.userBirthday = userBirthday;
            }

            public String getUserHeadPortrait() {
                return userHeadPortrait;
            }

            public void setUserHeadPortrait(String userHeadPortrait) {
                this.userHeadPortrait = userHeadPortrait;
            }

            public int getUserBrowseNum() {
                return userBrowseNum;
            }

            public void setUserBrowseNum(int userBrowseNum) {
                this.userBrowseNum = userBrowseNum;
            }

            public int getUserSex() {
                return userSex;
            }

            public void setUserSex(int userSex) {
                this.userSex = userSex;
            }

            public String getUserTel() {
                return userTel;
            }

            public void setUserTel(String userTel) {
                this.userTel = userTel;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserSchool() {
                return userSchool;
            }

            public void setUserSchool(String userSchool) {
                this.userSchool = userSchool;
            }

            public String getUserProfession() {
                return userProfession;
            }

            public void setUserProfession(String userProfession) {
                this.userProfession = userProfession;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getUserAccount() {
                return userAccount;
            }

            public void setUserAccount(String userAccount) {
                this.userAccount = userAccount;
            }

            /**
             * Reads userIdentifying, not the userIdentification field that getUserIdentification
             * returns.
             */
            public int getUserIdentifying() {
                return userIdentifying;
            }

            public void setUserIdentifying(int userIdentifying) {
                this.userIdentifying = userIdentifying;
            }
        }
    }
}
