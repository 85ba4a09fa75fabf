// Stand-in for the HN union SDK's signed-in user; the game reads nothing of it.
package com.hn.union.hnu.spg.model;

public class UserInfo {
}
