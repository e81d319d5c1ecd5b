// Stands in for the Play services Status class.
package com.google.android.gms.common.api;

public class Status {
}
