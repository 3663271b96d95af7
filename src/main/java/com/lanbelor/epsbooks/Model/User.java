/*
 * Holds one user record: a no-argument constructor plus a getter and a setter for each of six
 * string fields, the shape that bean-style mappers need to build objects through setters.
 */
package com.lanbelor.epsbooks.Model;

public class User {
    /**
     * Points is kept as a String, so callers must parse it before doing any arithmetic. Under the
     * empty constructor every field starts null.
     */
    private String displayName, email, passWord, points,profilePicture, uid;

    /**
     * Left empty so a mapper can create an instance first and fill it through the setters.
     */
    public User() {
    }

    public User(String displayName, String email, String passWord, String points, String profilePicture, String uid) {
        this.displayName = displayName;
        this.email = email;
        this.passWord = passWord;
        this.points = points;
        this.profilePicture = profilePicture;
        this.uid = uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getPoints() {
        return points;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getUid() {
        return uid;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
