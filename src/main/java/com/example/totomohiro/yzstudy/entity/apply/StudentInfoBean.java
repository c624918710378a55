/*
 * Holds one student's full profile as a single data object beside the status code and message.
 * Except for studentId (int) and statementDate (long), every profile field is a String, so dates
 * such as birth and highSchoolGraduationYear arrive unparsed and no format is checked here.
 * Several fields come in pairs with an En suffix; each half is a separate string with no link kept
 * between them. The class has no setters or constructors, so once filled the profile is read-only
 * through this type, and any field the reply leaves out stays null, or 0 for the two number
 * fields.
 */
package com.example.totomohiro.yzstudy.entity.apply;

/** Reply of the student basic info request. */
public class StudentInfoBean {
    /**
     * Null when the reply has no data object, so callers check it before reading any profile
     * field.
     */
    private DataBean data;
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The only int in the profile; 0 means the reply gave no id.
         */
        private int studentId;
        private String studentNo;
        private String channelCode;
        /**
         * studentName, surname and theName are three independent strings; nothing here joins or
         * splits one into the others.
         */
        private String studentName;
        private String surname;
        private String theName;
        private String studentSex;
        private String education;
        /**
         * A String, not a number, so a year such as 1998 must be parsed before any arithmetic.
         */
        private String highSchoolGraduationYear;
        private String birth;
        private String country;
        /**
         * Both city fields hold text as received; no id or code for the city is kept in this
         * class.
         */
        private String bornCityText;
        private String liveCityText;
        private String mobile;
        private String idCard;
        private String contactAddress;
        private String contactAddressEn;
        /**
         * industry and position each have an En counterpart; a change to one half does not touch
         * the other.
         */
        private String industry;
        private String industryEn;
        private String email;
        private String workingLife;
        private String position;
        private String positionEn;
        /**
         * The emergency contact is spread over six separate strings, one of them with an En
         * counterpart, all null when the reply leaves the contact out.
         */
        private String urgentContact;
        private String urgentContactSurname;
        private String urgentContactRelationship;
        private String urgentContactRelationshipEn;
        private String urgentContactMobile;
        private String urgentContactEmail;
        /**
         * motivationLetter and applyReason hold free text, each with its own En version.
         */
        private String motivationLetter;
        private String motivationLetterEn;
        private String applyReason;
        private String applyReasonEn;
        /**
         * Image fields such as idCardFront, idCardOther and studentPic are plain strings; nothing
         * here loads them or checks that they are present.
         */
        private String idCardFront;
        private String idCardOther;
        private String studentPic;
        private String declarant;
        private String declarantEn;
        /**
         * The only long field; it stays 0 when the reply omits the statement date.
         */
        private long statementDate;
        private String weiXing;
        private String qq;
        /**
         * The name card fields come as four strings, a front and an other side for each of the
         * plain and En versions.
         */
        private String nameCardFront;
        private String nameCardOther;
        private String nameCardEnFront;
        private String nameCardEnOther;
        private String recommendLetterFront;
        private String recommendLetterOther;

        public int getStudentId() {
            return studentId;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getSurname() {
            return surname;
        }

        public String getTheName() {
            return theName;
        }

        public String getStudentSex() {
            return studentSex;
        }

        public String getEducation() {
            return education;
        }

        public String getHighSchoolGraduationYear() {
            return highSchoolGraduationYear;
        }

        public String getBirth() {
            return birth;
        }

        public String getCountry() {
            return country;
        }

        public String getBornCityText() {
            return bornCityText;
        }

        public String getLiveCityText() {
            return liveCityText;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public String getContactAddressEn() {
            return contactAddressEn;
        }

        public String getIndustry() {
            return industry;
        }

        public String getIndustryEn() {
            return industryEn;
        }

        public String getEmail() {
            return email;
        }

        public String getWorkingLife() {
            return workingLife;
        }

        public String getPosition() {
            return position;
        }

        public String getPositionEn() {
            return positionEn;
        }

        public String getUrgentContact() {
            return urgentContact;
        }

        public String getUrgentContactSurname() {
            return urgentContactSurname;
        }

        public String getUrgentContactRelationship() {
            return urgentContactRelationship;
        }

        public String getUrgentContactRelationshipEn() {
            return urgentContactRelationshipEn;
        }

        public String getUrgentContactMobile() {
            return urgentContactMobile;
        }

        public String getUrgentContactEmail() {
            return urgentContactEmail;
        }

        public String getMotivationLetter() {
            return motivationLetter;
        }

        public String getMotivationLetterEn() {
            return motivationLetterEn;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public String getApplyReasonEn() {
            return applyReasonEn;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public String getIdCardOther() {
            return idCardOther;
        }

        public String getStudentPic() {
            return studentPic;
        }

        public String getDeclarant() {
            return declarant;
        }

        public String getDeclarantEn() {
            return declarantEn;
        }

        public long getStatementDate() {
            return statementDate;
        }

        public String getWeiXing() {
            return weiXing;
        }

        public String getQq() {
            return qq;
        }

        public String getNameCardFront() {
            return nameCardFront;
        }

        public String getNameCardOther() {
            return nameCardOther;
        }

        public String getNameCardEnFront() {
            return nameCardEnFront;
        }

        public String getNameCardEnOther() {
            return nameCardEnOther;
        }

        public String getRecommendLetterFront() {
            return recommendLetterFront;
        }

        public String getRecommendLetterOther() {
            return recommendLetterOther;
        }
    }
}
