package app.parcel;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

// One creator for many record classes; the type picks which record is read or allocated.
public final class SwitchingParcelCreator implements Parcelable.Creator {
    public final int type;

    public SwitchingParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (type) {
            case 0: {
                int end = ParcelReader.readHeader(in);
                String thirdString = null;
                String secondString = null;
                int intValue = 0;
                String firstString = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    ParcelReader.skipField(in, header);
                                } else {
                                    thirdString = ParcelReader.readString(in, header);
                                }
                            } else {
                                secondString = ParcelReader.readString(in, header);
                            }
                        } else {
                            firstString = ParcelReader.readString(in, header);
                        }
                    } else {
                        intValue = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                IntStringsRecord intStringsRecord = new IntStringsRecord();
                intStringsRecord.intValue = intValue;
                intStringsRecord.firstString = firstString;
                intStringsRecord.secondString = secondString;
                intStringsRecord.thirdString = thirdString;
                return intStringsRecord;
            }
            case 1: {
                int end = ParcelReader.readHeader(in);
                double firstValue = 0.0d;
                double secondValue = 0.0d;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            ParcelReader.skipField(in, header);
                        } else {
                            secondValue = ParcelReader.readDouble(in, header);
                        }
                    } else {
                        firstValue = ParcelReader.readDouble(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                DoublePairRecord doublePairRecord = new DoublePairRecord();
                doublePairRecord.firstValue = firstValue;
                doublePairRecord.secondValue = secondValue;
                return doublePairRecord;
            }
            case 2: {
                int end = ParcelReader.readHeader(in);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                String sixthString = null;
                String seventhString = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            firstString = ParcelReader.readString(in, header);
                            break;
                        case '\u0003':
                            secondString = ParcelReader.readString(in, header);
                            break;
                        case '\u0004':
                            thirdString = ParcelReader.readString(in, header);
                            break;
                        case '\u0005':
                            fourthString = ParcelReader.readString(in, header);
                            break;
                        case '\u0006':
                            fifthString = ParcelReader.readString(in, header);
                            break;
                        case '\u0007':
                            sixthString = ParcelReader.readString(in, header);
                            break;
                        case '\b':
                            seventhString = ParcelReader.readString(in, header);
                            break;
                        default:
                            ParcelReader.skipField(in, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(in, end);
                SevenStringRecord sevenStringRecord = new SevenStringRecord();
                sevenStringRecord.firstString = firstString;
                sevenStringRecord.secondString = secondString;
                sevenStringRecord.thirdString = thirdString;
                sevenStringRecord.fourthString = fourthString;
                sevenStringRecord.fifthString = fifthString;
                sevenStringRecord.sixthString = sixthString;
                sevenStringRecord.seventhString = seventhString;
                return sevenStringRecord;
            }
            case 3: {
                int end = ParcelReader.readHeader(in);
                String stringValue = null;
                int intValue = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            ParcelReader.skipField(in, header);
                        } else {
                            stringValue = ParcelReader.readString(in, header);
                        }
                    } else {
                        intValue = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                IntStringRecord intStringRecord = new IntStringRecord();
                intStringRecord.intValue = intValue;
                intStringRecord.stringValue = stringValue;
                return intStringRecord;
            }
            case 4: {
                int end = ParcelReader.readHeader(in);
                String firstString = null;
                String secondString = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            ParcelReader.skipField(in, header);
                        } else {
                            secondString = ParcelReader.readString(in, header);
                        }
                    } else {
                        firstString = ParcelReader.readString(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                StringPairRecord stringPairRecord = new StringPairRecord();
                stringPairRecord.firstString = firstString;
                stringPairRecord.secondString = secondString;
                return stringPairRecord;
            }
            case 5: {
                int end = ParcelReader.readHeader(in);
                String firstString = null;
                String secondString = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            ParcelReader.skipField(in, header);
                        } else {
                            secondString = ParcelReader.readString(in, header);
                        }
                    } else {
                        firstString = ParcelReader.readString(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                StringPairRecordAlt stringPairRecordAlt = new StringPairRecordAlt();
                stringPairRecordAlt.firstString = firstString;
                stringPairRecordAlt.secondString = secondString;
                return stringPairRecordAlt;
            }
            case 6: {
                int end = ParcelReader.readHeader(in);
                String firstString = null;
                String secondString = null;
                int intValue = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                ParcelReader.skipField(in, header);
                            } else {
                                intValue = ParcelReader.readInt(in, header);
                            }
                        } else {
                            secondString = ParcelReader.readString(in, header);
                        }
                    } else {
                        firstString = ParcelReader.readString(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                StringIntRecord stringIntRecord = new StringIntRecord();
                stringIntRecord.firstString = firstString;
                stringIntRecord.secondString = secondString;
                stringIntRecord.intValue = intValue;
                return stringIntRecord;
            }
            case 7: {
                int end = ParcelReader.readHeader(in);
                int intValue = 0;
                boolean booleanValue = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            ParcelReader.skipField(in, header);
                        } else {
                            booleanValue = ParcelReader.readBoolean(in, header);
                        }
                    } else {
                        intValue = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                IntBooleanRecord intBooleanRecord = new IntBooleanRecord();
                intBooleanRecord.intValue = intValue;
                intBooleanRecord.booleanValue = booleanValue;
                return intBooleanRecord;
            }
            case 8: {
                int end = ParcelReader.readHeader(in);
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                long longValue = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    if (fieldId != '\u0006') {
                                        ParcelReader.skipField(in, header);
                                    } else {
                                        fourthInt = ParcelReader.readInt(in, header);
                                    }
                                } else {
                                    longValue = ParcelReader.readLong(in, header);
                                }
                            } else {
                                thirdInt = ParcelReader.readInt(in, header);
                            }
                        } else {
                            secondInt = ParcelReader.readInt(in, header);
                        }
                    } else {
                        firstInt = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new IntQuadLongRecord(firstInt, secondInt, thirdInt, fourthInt, longValue);
            }
            case 9: {
                int end = ParcelReader.readHeader(in);
                String[] strings = null;
                int intValue = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            ParcelReader.skipField(in, header);
                        } else {
                            strings = ParcelReader.readStringArray(in, header);
                        }
                    } else {
                        intValue = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                IntStringArrayRecord intStringArrayRecord = new IntStringArrayRecord();
                intStringArrayRecord.intValue = intValue;
                intStringArrayRecord.strings = strings;
                return intStringArrayRecord;
            }
            case 10: {
                int end = ParcelReader.readHeader(in);
                String[] strings = null;
                int intValue = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelReader.skipField(in, header);
                        } else {
                            strings = ParcelReader.readStringArray(in, header);
                        }
                    } else {
                        intValue = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new IntStringArrayWrapper(intValue, strings);
            }
            case 11: {
                int end = ParcelReader.readHeader(in);
                String firstString = null;
                String secondString = null;
                Point[] points = null;
                IntStringsRecord intStringsRecord = null;
                IntStringRecord intStringRecord = null;
                StringPairRecord stringPairRecord = null;
                StringIntRecord stringIntRecord = null;
                StringPairRecordAlt stringPairRecordAlt = null;
                DoublePairRecord doublePairRecord = null;
                FiveStringRecord fiveStringRecord = null;
                SequenceRecord sequenceRecord = null;
                ThirteenStringRecord thirteenStringRecord = null;
                byte[] bytes = null;
                double doubleValue = 0;
                int secondInt = 0;
                int firstInt = 0;
                boolean booleanValue = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            firstInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0003':
                            firstString = ParcelReader.readString(in, header);
                            break;
                        case '\u0004':
                            secondString = ParcelReader.readString(in, header);
                            break;
                        case '\u0005':
                            secondInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0006':
                            points = (Point[]) ParcelReader.readTypedArray(in, header, Point.CREATOR);
                            break;
                        case '\u0007':
                            intStringsRecord = (IntStringsRecord) ParcelReader.readTypedObject(in, header, IntStringsRecord.CREATOR);
                            break;
                        case '\b':
                            intStringRecord = (IntStringRecord) ParcelReader.readTypedObject(in, header, IntStringRecord.CREATOR);
                            break;
                        case '\t':
                            stringPairRecord = (StringPairRecord) ParcelReader.readTypedObject(in, header, StringPairRecord.CREATOR);
                            break;
                        case '\n':
                            stringIntRecord = (StringIntRecord) ParcelReader.readTypedObject(in, header, StringIntRecord.CREATOR);
                            break;
                        case '\u000b':
                            stringPairRecordAlt = (StringPairRecordAlt) ParcelReader.readTypedObject(in, header, StringPairRecordAlt.CREATOR);
                            break;
                        case '\f':
                            doublePairRecord = (DoublePairRecord) ParcelReader.readTypedObject(in, header, DoublePairRecord.CREATOR);
                            break;
                        case '\r':
                            fiveStringRecord = (FiveStringRecord) ParcelReader.readTypedObject(in, header, FiveStringRecord.CREATOR);
                            break;
                        case '\u000e':
                            sequenceRecord = (SequenceRecord) ParcelReader.readTypedObject(in, header, SequenceRecord.CREATOR);
                            break;
                        case '\u000f':
                            thirteenStringRecord = (ThirteenStringRecord) ParcelReader.readTypedObject(in, header, ThirteenStringRecord.CREATOR);
                            break;
                        case '\u0010':
                            bytes = ParcelReader.readByteArray(in, header);
                            break;
                        case '\u0011':
                            booleanValue = ParcelReader.readBoolean(in, header);
                            break;
                        case '\u0012':
                            doubleValue = ParcelReader.readDouble(in, header);
                            break;
                        default:
                            ParcelReader.skipField(in, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(in, end);
                LargeMixedRecord largeMixedRecord = new LargeMixedRecord();
                largeMixedRecord.firstInt = firstInt;
                largeMixedRecord.firstString = firstString;
                largeMixedRecord.bytes = bytes;
                largeMixedRecord.secondString = secondString;
                largeMixedRecord.secondInt = secondInt;
                largeMixedRecord.points = points;
                largeMixedRecord.booleanValue = booleanValue;
                largeMixedRecord.doubleValue = doubleValue;
                largeMixedRecord.intStringsRecord = intStringsRecord;
                largeMixedRecord.intStringRecord = intStringRecord;
                largeMixedRecord.stringPairRecord = stringPairRecord;
                largeMixedRecord.stringIntRecord = stringIntRecord;
                largeMixedRecord.stringPairRecordAlt = stringPairRecordAlt;
                largeMixedRecord.doublePairRecord = doublePairRecord;
                largeMixedRecord.fiveStringRecord = fiveStringRecord;
                largeMixedRecord.sequenceRecord = sequenceRecord;
                largeMixedRecord.thirteenStringRecord = thirteenStringRecord;
                return largeMixedRecord;
            }
            case 12: {
                int end = ParcelReader.readHeader(in);
                String firstString = null;
                String secondString = null;
                byte[] bytes = null;
                Point[] points = null;
                IdStringRecord idStringRecord = null;
                IntStringWrapper intStringWrapper = null;
                StringPairWrapper stringPairWrapper = null;
                IntStringPairRecord intStringPairRecord = null;
                StringPairWrapperAlt stringPairWrapperAlt = null;
                DoublePointRecord doublePointRecord = null;
                NestedPairRecord nestedPairRecord = null;
                CompositeRecord compositeRecord = null;
                FourteenStringRecord fourteenStringRecord = null;
                int secondInt = 0;
                int firstInt = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0002':
                            firstString = ParcelReader.readString(in, header);
                            break;
                        case '\u0003':
                            secondString = ParcelReader.readString(in, header);
                            break;
                        case '\u0004':
                            bytes = ParcelReader.readByteArray(in, header);
                            break;
                        case '\u0005':
                            points = (Point[]) ParcelReader.readTypedArray(in, header, Point.CREATOR);
                            break;
                        case '\u0006':
                            secondInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0007':
                            idStringRecord = (IdStringRecord) ParcelReader.readTypedObject(in, header, IdStringRecord.CREATOR);
                            break;
                        case '\b':
                            intStringWrapper = (IntStringWrapper) ParcelReader.readTypedObject(in, header, IntStringWrapper.CREATOR);
                            break;
                        case '\t':
                            stringPairWrapper = (StringPairWrapper) ParcelReader.readTypedObject(in, header, StringPairWrapper.CREATOR);
                            break;
                        case '\n':
                            intStringPairRecord = (IntStringPairRecord) ParcelReader.readTypedObject(in, header, IntStringPairRecord.CREATOR);
                            break;
                        case '\u000b':
                            stringPairWrapperAlt = (StringPairWrapperAlt) ParcelReader.readTypedObject(in, header, StringPairWrapperAlt.CREATOR);
                            break;
                        case '\f':
                            doublePointRecord = (DoublePointRecord) ParcelReader.readTypedObject(in, header, DoublePointRecord.CREATOR);
                            break;
                        case '\r':
                            nestedPairRecord = (NestedPairRecord) ParcelReader.readTypedObject(in, header, NestedPairRecord.CREATOR);
                            break;
                        case '\u000e':
                            compositeRecord = (CompositeRecord) ParcelReader.readTypedObject(in, header, CompositeRecord.CREATOR);
                            break;
                        case '\u000f':
                            fourteenStringRecord = (FourteenStringRecord) ParcelReader.readTypedObject(in, header, FourteenStringRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(in, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new ManyFieldRecord(firstInt, firstString, secondString, bytes, points, secondInt, idStringRecord, intStringWrapper, stringPairWrapper, intStringPairRecord, stringPairWrapperAlt, doublePointRecord, nestedPairRecord, compositeRecord, fourteenStringRecord);
            }
            case 13: {
                int end = ParcelReader.readHeader(in);
                String stringValue = null;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                int fifthInt = 0;
                int sixthInt = 0;
                boolean booleanValue = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0002':
                            secondInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0003':
                            thirdInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0004':
                            fourthInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0005':
                            fifthInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0006':
                            sixthInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0007':
                            booleanValue = ParcelReader.readBoolean(in, header);
                            break;
                        case '\b':
                            stringValue = ParcelReader.readString(in, header);
                            break;
                        default:
                            ParcelReader.skipField(in, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new IntFlagsRecord(firstInt, secondInt, thirdInt, fourthInt, fifthInt, sixthInt, booleanValue, stringValue);
            }
            case 14: {
                int end = ParcelReader.readHeader(in);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                IntFlagsRecord firstRecord = null;
                IntFlagsRecord secondRecord = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstString = ParcelReader.readString(in, header);
                            break;
                        case '\u0002':
                            secondString = ParcelReader.readString(in, header);
                            break;
                        case '\u0003':
                            thirdString = ParcelReader.readString(in, header);
                            break;
                        case '\u0004':
                            fourthString = ParcelReader.readString(in, header);
                            break;
                        case '\u0005':
                            fifthString = ParcelReader.readString(in, header);
                            break;
                        case '\u0006':
                            firstRecord = (IntFlagsRecord) ParcelReader.readTypedObject(in, header, IntFlagsRecord.CREATOR);
                            break;
                        case '\u0007':
                            secondRecord = (IntFlagsRecord) ParcelReader.readTypedObject(in, header, IntFlagsRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(in, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new NestedPairRecord(firstString, secondString, thirdString, fourthString, fifthString, firstRecord, secondRecord);
            }
            case 15: {
                int end = ParcelReader.readHeader(in);
                SevenStringRecordAlt sevenStringRecordAlt = null;
                String firstString = null;
                String secondString = null;
                IntStringWrapper[] intStringWrappers = null;
                IdStringRecord[] idStringRecords = null;
                String[] strings = null;
                IntStringArrayWrapper[] intStringArrayWrappers = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            sevenStringRecordAlt = (SevenStringRecordAlt) ParcelReader.readTypedObject(in, header, SevenStringRecordAlt.CREATOR);
                            break;
                        case '\u0002':
                            firstString = ParcelReader.readString(in, header);
                            break;
                        case '\u0003':
                            secondString = ParcelReader.readString(in, header);
                            break;
                        case '\u0004':
                            intStringWrappers = (IntStringWrapper[]) ParcelReader.readTypedArray(in, header, IntStringWrapper.CREATOR);
                            break;
                        case '\u0005':
                            idStringRecords = (IdStringRecord[]) ParcelReader.readTypedArray(in, header, IdStringRecord.CREATOR);
                            break;
                        case '\u0006':
                            strings = ParcelReader.readStringArray(in, header);
                            break;
                        case '\u0007':
                            intStringArrayWrappers = (IntStringArrayWrapper[]) ParcelReader.readTypedArray(in, header, IntStringArrayWrapper.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(in, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new CompositeRecord(sevenStringRecordAlt, firstString, secondString, intStringWrappers, idStringRecords, strings, intStringArrayWrappers);
            }
            case 16: {
                int end = ParcelReader.readHeader(in);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                String sixthString = null;
                String seventhString = null;
                String eighthString = null;
                String ninthString = null;
                String tenthString = null;
                String eleventhString = null;
                String twelfthString = null;
                String thirteenthString = null;
                String fourteenthString = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstString = ParcelReader.readString(in, header);
                            break;
                        case '\u0002':
                            secondString = ParcelReader.readString(in, header);
                            break;
                        case '\u0003':
                            thirdString = ParcelReader.readString(in, header);
                            break;
                        case '\u0004':
                            fourthString = ParcelReader.readString(in, header);
                            break;
                        case '\u0005':
                            fifthString = ParcelReader.readString(in, header);
                            break;
                        case '\u0006':
                            sixthString = ParcelReader.readString(in, header);
                            break;
                        case '\u0007':
                            seventhString = ParcelReader.readString(in, header);
                            break;
                        case '\b':
                            eighthString = ParcelReader.readString(in, header);
                            break;
                        case '\t':
                            ninthString = ParcelReader.readString(in, header);
                            break;
                        case '\n':
                            tenthString = ParcelReader.readString(in, header);
                            break;
                        case '\u000b':
                            eleventhString = ParcelReader.readString(in, header);
                            break;
                        case '\f':
                            twelfthString = ParcelReader.readString(in, header);
                            break;
                        case '\r':
                            thirteenthString = ParcelReader.readString(in, header);
                            break;
                        case '\u000e':
                            fourteenthString = ParcelReader.readString(in, header);
                            break;
                        default:
                            ParcelReader.skipField(in, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new FourteenStringRecord(firstString, secondString, thirdString, fourthString, fifthString, sixthString, seventhString, eighthString, ninthString, tenthString, eleventhString, twelfthString, thirteenthString, fourteenthString);
            }
            case 17: {
                int end = ParcelReader.readHeader(in);
                String firstString = null;
                String thirdString = null;
                int intValue = 0;
                String secondString = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    ParcelReader.skipField(in, header);
                                } else {
                                    thirdString = ParcelReader.readString(in, header);
                                }
                            } else {
                                secondString = ParcelReader.readString(in, header);
                            }
                        } else {
                            firstString = ParcelReader.readString(in, header);
                        }
                    } else {
                        intValue = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new IdStringRecord(intValue, firstString, secondString, thirdString);
            }
            case 18: {
                int end = ParcelReader.readHeader(in);
                double firstValue = 0.0d;
                double secondValue = 0.0d;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelReader.skipField(in, header);
                        } else {
                            secondValue = ParcelReader.readDouble(in, header);
                        }
                    } else {
                        firstValue = ParcelReader.readDouble(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new DoublePointRecord(firstValue, secondValue);
            }
            case 19: {
                int end = ParcelReader.readHeader(in);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                String sixthString = null;
                String seventhString = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstString = ParcelReader.readString(in, header);
                            break;
                        case '\u0002':
                            secondString = ParcelReader.readString(in, header);
                            break;
                        case '\u0003':
                            thirdString = ParcelReader.readString(in, header);
                            break;
                        case '\u0004':
                            fourthString = ParcelReader.readString(in, header);
                            break;
                        case '\u0005':
                            fifthString = ParcelReader.readString(in, header);
                            break;
                        case '\u0006':
                            sixthString = ParcelReader.readString(in, header);
                            break;
                        case '\u0007':
                            seventhString = ParcelReader.readString(in, header);
                            break;
                        default:
                            ParcelReader.skipField(in, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new SevenStringRecordAlt(firstString, secondString, thirdString, fourthString, fifthString, sixthString, seventhString);
            }
            case 20: {
                int end = ParcelReader.readHeader(in);
                String stringValue = null;
                int intValue = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelReader.skipField(in, header);
                        } else {
                            stringValue = ParcelReader.readString(in, header);
                        }
                    } else {
                        intValue = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new IntStringWrapper(intValue, stringValue);
            }
            case 21: {
                int end = ParcelReader.readHeader(in);
                String firstString = null;
                String secondString = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelReader.skipField(in, header);
                        } else {
                            secondString = ParcelReader.readString(in, header);
                        }
                    } else {
                        firstString = ParcelReader.readString(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new StringPairWrapper(firstString, secondString);
            }
            case 22: {
                int end = ParcelReader.readHeader(in);
                String stringValue = null;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                int fifthInt = 0;
                int sixthInt = 0;
                boolean booleanValue = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            firstInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0003':
                            secondInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0004':
                            thirdInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0005':
                            fourthInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0006':
                            fifthInt = ParcelReader.readInt(in, header);
                            break;
                        case '\u0007':
                            sixthInt = ParcelReader.readInt(in, header);
                            break;
                        case '\b':
                            booleanValue = ParcelReader.readBoolean(in, header);
                            break;
                        case '\t':
                            stringValue = ParcelReader.readString(in, header);
                            break;
                        default:
                            ParcelReader.skipField(in, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(in, end);
                SixIntFlagRecord sixIntFlagRecord = new SixIntFlagRecord();
                sixIntFlagRecord.firstInt = firstInt;
                sixIntFlagRecord.secondInt = secondInt;
                sixIntFlagRecord.thirdInt = thirdInt;
                sixIntFlagRecord.fourthInt = fourthInt;
                sixIntFlagRecord.fifthInt = fifthInt;
                sixIntFlagRecord.sixthInt = sixthInt;
                sixIntFlagRecord.booleanValue = booleanValue;
                sixIntFlagRecord.stringValue = stringValue;
                return sixIntFlagRecord;
            }
            case 23: {
                int end = ParcelReader.readHeader(in);
                String firstString = null;
                String secondString = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelReader.skipField(in, header);
                        } else {
                            secondString = ParcelReader.readString(in, header);
                        }
                    } else {
                        firstString = ParcelReader.readString(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new StringPairWrapperAlt(firstString, secondString);
            }
            case 24: {
                int end = ParcelReader.readHeader(in);
                int intValue = 0;
                String firstString = null;
                String secondString = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                ParcelReader.skipField(in, header);
                            } else {
                                intValue = ParcelReader.readInt(in, header);
                            }
                        } else {
                            secondString = ParcelReader.readString(in, header);
                        }
                    } else {
                        firstString = ParcelReader.readString(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new IntStringPairRecord(intValue, firstString, secondString);
            }
            case 25: {
                int end = ParcelReader.readHeader(in);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                SixIntFlagRecord firstRecord = null;
                SixIntFlagRecord secondRecord = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            firstString = ParcelReader.readString(in, header);
                            break;
                        case '\u0003':
                            secondString = ParcelReader.readString(in, header);
                            break;
                        case '\u0004':
                            thirdString = ParcelReader.readString(in, header);
                            break;
                        case '\u0005':
                            fourthString = ParcelReader.readString(in, header);
                            break;
                        case '\u0006':
                            fifthString = ParcelReader.readString(in, header);
                            break;
                        case '\u0007':
                            firstRecord = (SixIntFlagRecord) ParcelReader.readTypedObject(in, header, SixIntFlagRecord.CREATOR);
                            break;
                        case '\b':
                            secondRecord = (SixIntFlagRecord) ParcelReader.readTypedObject(in, header, SixIntFlagRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(in, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(in, end);
                FiveStringRecord fiveStringRecord = new FiveStringRecord();
                fiveStringRecord.firstString = firstString;
                fiveStringRecord.secondString = secondString;
                fiveStringRecord.thirdString = thirdString;
                fiveStringRecord.fourthString = fourthString;
                fiveStringRecord.fifthString = fifthString;
                fiveStringRecord.firstRecord = firstRecord;
                fiveStringRecord.secondRecord = secondRecord;
                return fiveStringRecord;
            }
            case 26: {
                int end = ParcelReader.readHeader(in);
                SevenStringRecord sevenStringRecord = null;
                String firstString = null;
                String secondString = null;
                IntStringRecord[] intStringRecords = null;
                IntStringsRecord[] intStringsRecords = null;
                String[] strings = null;
                IntStringArrayRecord[] intStringArrayRecords = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            sevenStringRecord = (SevenStringRecord) ParcelReader.readTypedObject(in, header, SevenStringRecord.CREATOR);
                            break;
                        case '\u0003':
                            firstString = ParcelReader.readString(in, header);
                            break;
                        case '\u0004':
                            secondString = ParcelReader.readString(in, header);
                            break;
                        case '\u0005':
                            intStringRecords = (IntStringRecord[]) ParcelReader.readTypedArray(in, header, IntStringRecord.CREATOR);
                            break;
                        case '\u0006':
                            intStringsRecords = (IntStringsRecord[]) ParcelReader.readTypedArray(in, header, IntStringsRecord.CREATOR);
                            break;
                        case '\u0007':
                            strings = ParcelReader.readStringArray(in, header);
                            break;
                        case '\b':
                            intStringArrayRecords = (IntStringArrayRecord[]) ParcelReader.readTypedArray(in, header, IntStringArrayRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(in, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(in, end);
                SequenceRecord sequenceRecord = new SequenceRecord();
                sequenceRecord.sevenStringRecord = sevenStringRecord;
                sequenceRecord.firstString = firstString;
                sequenceRecord.secondString = secondString;
                sequenceRecord.intStringRecords = intStringRecords;
                sequenceRecord.intStringsRecords = intStringsRecords;
                sequenceRecord.strings = strings;
                sequenceRecord.intStringArrayRecords = intStringArrayRecords;
                return sequenceRecord;
            }
            default: {
                int end = ParcelReader.readHeader(in);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                String sixthString = null;
                String seventhString = null;
                String eighthString = null;
                String ninthString = null;
                String tenthString = null;
                String eleventhString = null;
                String twelfthString = null;
                String thirteenthString = null;
                String fourteenthString = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            firstString = ParcelReader.readString(in, header);
                            break;
                        case '\u0003':
                            secondString = ParcelReader.readString(in, header);
                            break;
                        case '\u0004':
                            thirdString = ParcelReader.readString(in, header);
                            break;
                        case '\u0005':
                            fourthString = ParcelReader.readString(in, header);
                            break;
                        case '\u0006':
                            fifthString = ParcelReader.readString(in, header);
                            break;
                        case '\u0007':
                            sixthString = ParcelReader.readString(in, header);
                            break;
                        case '\b':
                            seventhString = ParcelReader.readString(in, header);
                            break;
                        case '\t':
                            eighthString = ParcelReader.readString(in, header);
                            break;
                        case '\n':
                            ninthString = ParcelReader.readString(in, header);
                            break;
                        case '\u000b':
                            tenthString = ParcelReader.readString(in, header);
                            break;
                        case '\f':
                            eleventhString = ParcelReader.readString(in, header);
                            break;
                        case '\r':
                            twelfthString = ParcelReader.readString(in, header);
                            break;
                        case '\u000e':
                            thirteenthString = ParcelReader.readString(in, header);
                            break;
                        case '\u000f':
                            fourteenthString = ParcelReader.readString(in, header);
                            break;
                        default:
                            ParcelReader.skipField(in, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(in, end);
                ThirteenStringRecord thirteenStringRecord = new ThirteenStringRecord();
                thirteenStringRecord.firstString = firstString;
                thirteenStringRecord.secondString = secondString;
                thirteenStringRecord.thirdString = thirdString;
                thirteenStringRecord.fourthString = fourthString;
                thirteenStringRecord.fifthString = fifthString;
                thirteenStringRecord.sixthString = sixthString;
                thirteenStringRecord.seventhString = seventhString;
                thirteenStringRecord.eighthString = eighthString;
                thirteenStringRecord.ninthString = ninthString;
                thirteenStringRecord.tenthString = tenthString;
                thirteenStringRecord.eleventhString = eleventhString;
                thirteenStringRecord.twelfthString = twelfthString;
                thirteenStringRecord.thirteenthString = thirteenthString;
                thirteenStringRecord.fourteenthString = fourteenthString;
                return thirteenStringRecord;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new IntStringsRecord[size];
            case 1:
                return new DoublePairRecord[size];
            case 2:
                return new SevenStringRecord[size];
            case 3:
                return new IntStringRecord[size];
            case 4:
                return new StringPairRecord[size];
            case 5:
                return new StringPairRecordAlt[size];
            case 6:
                return new StringIntRecord[size];
            case 7:
                return new IntBooleanRecord[size];
            case 8:
                return new IntQuadLongRecord[size];
            case 9:
                return new IntStringArrayRecord[size];
            case 10:
                return new IntStringArrayWrapper[size];
            case 11:
                return new LargeMixedRecord[size];
            case 12:
                return new ManyFieldRecord[size];
            case 13:
                return new IntFlagsRecord[size];
            case 14:
                return new NestedPairRecord[size];
            case 15:
                return new CompositeRecord[size];
            case 16:
                return new FourteenStringRecord[size];
            case 17:
                return new IdStringRecord[size];
            case 18:
                return new DoublePointRecord[size];
            case 19:
                return new SevenStringRecordAlt[size];
            case 20:
                return new IntStringWrapper[size];
            case 21:
                return new StringPairWrapper[size];
            case 22:
                return new SixIntFlagRecord[size];
            case 23:
                return new StringPairWrapperAlt[size];
            case 24:
                return new IntStringPairRecord[size];
            case 25:
                return new FiveStringRecord[size];
            case 26:
                return new SequenceRecord[size];
            default:
                return new ThirteenStringRecord[size];
        }
    }
}
