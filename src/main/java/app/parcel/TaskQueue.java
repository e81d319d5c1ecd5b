package app.parcel;

// A serial task queue; MediaHelper's variant 27 only holds one, so it needs no members yet.
public final class TaskQueue {
}
