#!/usr/bin/env python3
"""Puts framework attrs newer than aapt's -I framework (e.g. android:lStar) back into the
generated R.java styleables, so library code that reads R.styleable.X_android_lStar links.
The attr ids come from android.R$attr of the android-all jar (public ids never change).
usage: patch-r.py <gen-dir> <removed-list> <android-all.jar>"""
import os, re, subprocess, sys
gen, removed_file, jar = sys.argv[1:4]
pairs = sorted(set(l.split() and tuple(l.split()) for l in open(removed_file) if l.strip()))
if not pairs:
    sys.exit(0)
out = subprocess.run(['javap', '-cp', jar, '-constants', 'android.R$attr'], capture_output=True, text=True, check=True).stdout
fw = {m.group(1): int(m.group(2)) for m in re.finditer(r'public static final int (\w+) = (-?\d+);', out)}
by_styleable = {}
for s, a in pairs:
    by_styleable.setdefault(s, set()).add(a)
for root, _, names in os.walk(gen):
    for n in names:
        if n != 'R.java':
            continue
        p = os.path.join(root, n); t = open(p).read(); o = t
        for s, attrs in by_styleable.items():
            m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % re.escape(s), t)
            if not m:
                continue
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
            idx = {}  # field name -> attr id
            for f in re.finditer(r'public static final int (%s_\w+) = (\d+);' % re.escape(s), t):
                idx[f.group(1)] = ids[int(f.group(2))]
            for a in attrs:
                if a in fw:
                    idx[f'{s}_android_{a}'] = fw[a]
            new_ids = sorted(set(idx.values()) | set(ids))
            t = t[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % i for i in new_ids) + '\n        ' + t[m.end(2):]
            for field, aid in idx.items():
                decl = 'public static final int %s = ' % field
                if decl in t:
                    t = re.sub(re.escape(decl) + r'\d+;', decl + '%d;' % new_ids.index(aid), t)
                else:
                    t = t.replace(m.group(1), '%s%d;\n        %s' % (decl, new_ids.index(aid), m.group(1)), 1)
        if t != o:
            open(p, 'w').write(t)
