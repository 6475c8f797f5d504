# Makes the Quran audio files the replacement server serves (run from the repository root):
# a short plain tone per surah and reciter (no recording) and each reciter's timing database,
# table timings(sura, ayah, time in ms), with an ayah 999 row marking the end of each surah.
import math, os, sqlite3, struct, wave

BASE = "stubs/data/files/quran_audio"
RATE = 8000
LENGTH_MS = 2000
# surah -> number of ayahs timed in the short file
SURAHS = {1: 7, 2: 5}
RECITERS = {"reciter_one": 440, "reciter_two": 330}

for folder, hertz in RECITERS.items():
    os.makedirs(os.path.join(BASE, folder), exist_ok=True)
    for surah in SURAHS:
        with wave.open(os.path.join(BASE, folder, "%03d.wav" % surah), "wb") as out:
            out.setnchannels(1)
            out.setsampwidth(1)
            out.setframerate(RATE)
            frames = RATE * LENGTH_MS // 1000
            out.writeframes(bytes(128 + int(60 * math.sin(2 * math.pi * hertz * i / RATE)) for i in range(frames)))
    path = os.path.join(BASE, folder + ".db")
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.execute("create table timings(sura integer, ayah integer, time integer)")
    for surah, count in SURAHS.items():
        # the first ayah starts after a short lead-in, as a recitation does
        step = (LENGTH_MS - 300) // count
        for ayah in range(1, count + 1):
            db.execute("insert into timings values(?, ?, ?)", (surah, ayah, 100 + (ayah - 1) * step))
        db.execute("insert into timings values(?, ?, ?)", (surah, 999, 100 + count * step))
    db.commit()
    db.close()
